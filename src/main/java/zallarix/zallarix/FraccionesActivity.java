package zallarix.zallarix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Adds, subtracts, multiplies or divides two fractions and shows the result reduced by the
 * greatest common divisor of its numerator and denominator.
 */
public class FraccionesActivity extends Activity {

	/**
	 * Running product of the common divisor. mostrarresultado resets it to 1 for each result, and
	 * multiplicar reads it.
	 */
	int mcdres;
	
	/*
	 *  Funcion auxiliar para calcular el maximo comun divisor.
	 *   
	 *  Para saber mas de por que se hacen las cos
	 *  asi, consultar la clase MCDActivity.
	 */
	
	public int multiplicar(int factor, int exponente) {
		// Returns mcdres·factor^exponent without storing it. Math.pow works in double and the
		// result is cast to int. For example mcdres=2, factor 3 and exponent 2 give 18.
		return (int)(mcdres*Math.pow(factor, exponente));
	}
	
	/**
	 * Writes the pair as given, with no reduction. It is used for 0/1 and for results too long to
	 * factor.
	 */
	public void mostrarsinsimplificar(long numero1, long numero2) {
		// Objetos activos de la division/simplificacion de la fraccion
		EditText numeradorrestx = (EditText)findViewById(R.id.numeradorreset);
		EditText denominadorrestx = (EditText)findViewById(R.id.denominadorreset);
		
		numeradorrestx.setText(String.valueOf(numero1));
		denominadorrestx.setText(String.valueOf(numero2));
	}
	
	/**
	 * numero1/numero2 is the fraction to show. denominador1 and denominador2 are the input
	 * denominators and are only checked for zero. If either, or numero2, is zero, nothing is
	 * written and the fields keep the previous result.
	 */
	public void mostrarresultado(long numero1, long numero2, long denominador1, long denominador2) {
		
		// Objetos activos de la division/simplificacion de la fraccion
		EditText numeradorrestx = (EditText)findViewById(R.id.numeradorreset);
		EditText denominadorrestx = (EditText)findViewById(R.id.denominadorreset);
		
		// Limpiamos el contenido de los objetos
		numeradorrestx.clearComposingText();
		denominadorrestx.clearComposingText();
		
		/*
		 *  Los dos denominadores han de ser distintos de 0, y el del resultado
		 *  tambien (al dividir entre 0/n), de lo contrario el resultado es infinito.
		 */
		if (denominador1!=0 && denominador2!=0 && numero2!=0){
			
			/*
			 *  La fraccion se muestra sin simplificar si alguno de los
			 *  numeros tiene mas de 9 digitos.
			 */
			if (String.valueOf(numero1).length()<=9 && String.valueOf(numero2).length()<=9)
			{				
				/*
				 *  Si el numerador es 0, entonces se simplifica a 0/1
				 */
				if (numero1 == 0)
					mostrarsinsimplificar(0, 1);
				else {
					// Copia de seguridad
					long numero1aux = numero1, numero2aux = numero2;
					// The aux copies keep the signed originals. They give the final division and
					// the sign, and they are shown unchanged if anything inside the try throws.
					try {						
						// Contadores de los factores
						int contador1fact, contador2fact;
						
						/*
						 * Como Java no sabe el tamaño de [] que vamos a usar, en realidad
						 * los guardamos en 1.
						 * 
						 * Cada factor primo se guarda en fact1/fact2 y su exponente en la
						 * misma casilla de exp1/exp2.
						 */
						int fact1[] = new int[1], fact2[] = new int[1],
								exp1[] = new int[1], exp2[] = new int[1];
						// Empezamos contabilizar en 0
						contador1fact = contador2fact = 0;
						
						/*
						 *  Para evitar números negativos, obtenemos los valores absolutos de
						 *  los números introducio.
						 */
						numero1 = Math.abs(numero1);
						// Factoring works on positive values. The sign is rebuilt later from the
						// originals.
						numero2 = Math.abs(numero2);
						
						// Empezamos por el menor natural primo, 2
						mcdres = 1;
						int contador = 2;
						// The factor 2 goes into slot 0, which exists because every array starts
						// with length 1.
						while (numero1%contador == 0)
						{
							numero1 /= contador;
							fact1[contador1fact] = contador;
							exp1[contador1fact]++;
						}
												
						if (numero1 != numero1aux)
							contador1fact++;
						
						contador++;
						
						// Only odd candidates from 3 are tried, up to the remaining value. Each
						// new division grows fact1 and exp1 to contador1fact+1 slots and copies
						// the old entries. For example 12 leaves fact1 {2,3} and exp1 {2,1}.
						while (contador <= numero1)
						{
							// Lo dejo explicado una vez. Para todo los casos son iguales.
							boolean b = false;
							while (numero1%contador == 0)
							{
								// Si es divisible dividimos el numero por ese numero primo
								// y guardamos en la siguiente casilla de fact1 ese primo
								numero1 /= contador;
								
								/*
								 *  Redimendiona tanto fact1 como exp1 en una casilla
								 *  mas grande
								 */
								int[] fact1aux = new int[fact1.length];
								for(int i=0; i < fact1.length; i++)
									fact1aux[i] = fact1[i];
								fact1 = new int[contador1fact + 1];
								for (int i=0; i<fact1.length - 1; i++)
									fact1[i] = fact1aux[i];
								fact1[contador1fact] = contador;
								int[] exp1aux = new int[exp1.length];
								for(int i=0; i < exp1.length; i++)
									exp1aux[i] = exp1[i];
								exp1 = new int[contador1fact + 1];
								for (int i=0; i<exp1aux.length; i++)
									exp1[i] = exp1aux[i];
								exp1[contador1fact]++;
								
								b = true;
							}
							if (b){
								// The slot index advances once per prime found, not once per
								// division.
								contador1fact++;
							}
							contador+=2;
						}
						
						// Contador vuelve a ser 2 para volver a repetir el proceso pero
						// con el numero 2
						contador = 2;
						while (numero2%contador == 0)
						{
							numero2 /= contador;
							fact2[contador2fact] = contador;
							exp2[contador2fact]++;
						}
												
						if (numero2 != numero2aux)
							contador2fact++;
						
						contador++;
						
						while (contador <= numero2)
						{
							boolean b = false;
							while (numero2%contador == 0)
							{
								// Si es divisible dividimos el numero por ese numero primo
								// y guardamos en la siguiente casilla de fact2 ese primo
								numero2 /= contador;
								
								int[] fact2aux = new int[fact2.length];
								for(int i=0; i < fact2.length; i++)
									fact2aux[i] = fact2[i];
								fact2 = new int[contador2fact + 1];
								for (int i=0; i<fact2.length - 1; i++)
									fact2[i] = fact2aux[i];
								fact2[contador2fact] = contador;
								int[] exp2aux = new int[exp2.length];
								for(int i=0; i < exp2.length; i++)
									exp2aux[i] = exp2[i];
								exp2 = new int[contador2fact + 1];
								for (int i=0; i<exp2aux.length; i++)
									exp2[i] = exp2aux[i];
								exp2[contador2fact]++;
								
								b = true;
							}
							if (b){
								contador2fact++;
							}
							contador+=2;
						}
						
						/*
						 *  Una vez sacado los factores primos de ambos numeros, procedemos
						 *  a sacar el maximo comun divisor.
						 */
						
						/*
						 *  Buscaremos los valores iguales de factores, e iteramos todo.
						 */
						for (int i=0; i<fact1.length; i++)
						{
							// For each prime of the numerator, the same prime is looked up in the
							// denominator, and the smaller exponent is multiplied into mcdres. The
							// break is there because a prime occurs only once in fact2. For
							// example 12/18: 12 = 2²·3 and 18 = 2·3², so mcdres = 6 and the result
							// is 2/3.
							for (int j=0; j<fact2.length; j++)
							{
								if (fact1[i]==fact2[j])
								{
									/*
									 * Se multiplica el resultado por el factor primo
									 * comun elevado al menor exponente de ambos.
									 */
									if (exp1[i]<exp2[j])
										mcdres = multiplicar(fact1[i], exp1[i]);
									else
										mcdres = multiplicar(fact2[j], exp2[j]);
									break;
								}
							}
						}
						/*
						 *  Dividimos el numerador y denominador entre el maximo
						 *  comun divisor.
						 */
						numero1 = Math.abs(numero1aux) / mcdres;
						// Only the numerator carries the sign. It is negative when exactly one
						// original is negative, so 4/-6 becomes -2/3.
						numero2 = Math.abs(numero2aux) / mcdres;
						// Restauramos el signo
						if (numero1aux < 0 ^ numero2aux < 0)
							numero1 *= -1;
					} catch (Exception e) {
						// On any exception inside the try, the unreduced signed values are shown.
						numero1 = numero1aux;
						numero2 = numero2aux;
					}
					/*
					 *  Finalmente lo pasamos a los diversas interfaces.
					 */
					
					numeradorrestx.setText(String.valueOf(numero1));
					denominadorrestx.setText(String.valueOf(numero2));
				}
			} else 
				mostrarsinsimplificar(numero1, numero2);
			
		}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fracciones);
        
        final	EditText	numerador1tx = (EditText)findViewById(R.id.numerador1et),
        					numerador2tx = (EditText)findViewById(R.id.numerador2et),
        					denominador1tx = (EditText)findViewById(R.id.denominador1et),
        					denominador2tx = (EditText)findViewById(R.id.denominador2et);
        
        Button sumarbt = (Button)findViewById(R.id.sumarbt);
        Button restarbt = (Button)findViewById(R.id.restarbt);
        Button multiplicarbt = (Button)findViewById(R.id.multiplicarbt);
        Button dividirbt = (Button)findViewById(R.id.dividirbt);
        
        sumarbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The values are parsed as int and widened to long, so the cross products below
				// are computed in long. Empty or non-integer text leaves the earlier result.
				long numerador1, numerador2, denominador1, denominador2;
				try {
					numerador1 = Integer.parseInt(numerador1tx.getText().toString());
					numerador2 = Integer.parseInt(numerador2tx.getText().toString());
					denominador1 = Integer.parseInt(denominador1tx.getText().toString());
					denominador2 = Integer.parseInt(denominador2tx.getText().toString());
				} catch (Exception e) {
					// Si el texto no es un numero entero valido, no se calcula nada.
					return;
				}
				
				// a/b + c/d = (a·d + c·b)/(b·d). For example 1/2 + 1/3 gives 5/6.
				mostrarresultado(numerador1*denominador2 + numerador2*denominador1,
						denominador1 * denominador2,
						denominador1, denominador2);
			}
		});
        restarbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				long numerador1, numerador2, denominador1, denominador2;
				try {
					numerador1 = Integer.parseInt(numerador1tx.getText().toString());
					numerador2 = Integer.parseInt(numerador2tx.getText().toString());
					denominador1 = Integer.parseInt(denominador1tx.getText().toString());
					denominador2 = Integer.parseInt(denominador2tx.getText().toString());
				} catch (Exception e) {
					// Si el texto no es un numero entero valido, no se calcula nada.
					return;
				}
				
				// a/b - c/d = (a·d - c·b)/(b·d). For example 1/2 - 1/3 gives 1/6.
				mostrarresultado(numerador1*denominador2 - numerador2*denominador1,
						denominador1 * denominador2,
						denominador1, denominador2);
			}
		});
        multiplicarbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				long numerador1, numerador2, denominador1, denominador2;
				try {
					numerador1 = Integer.parseInt(numerador1tx.getText().toString());
					numerador2 = Integer.parseInt(numerador2tx.getText().toString());
					denominador1 = Integer.parseInt(denominador1tx.getText().toString());
					denominador2 = Integer.parseInt(denominador2tx.getText().toString());
				} catch (Exception e) {
					// Si el texto no es un numero entero valido, no se calcula nada.
					return;
				}
				
				mostrarresultado(numerador1 * numerador2,
						denominador1 * denominador2,
						denominador1, denominador2);
			}
		});
        dividirbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				long numerador1, numerador2, denominador1, denominador2;
				try {
					numerador1 = Integer.parseInt(numerador1tx.getText().toString());
					numerador2 = Integer.parseInt(numerador2tx.getText().toString());
					denominador1 = Integer.parseInt(denominador1tx.getText().toString());
					denominador2 = Integer.parseInt(denominador2tx.getText().toString());
				} catch (Exception e) {
					// Si el texto no es un numero entero valido, no se calcula nada.
					return;
				}
				
				// Division multiplies by the reciprocal, (a·d)/(b·c). For example 1/2 ÷ 3/4 gives
				// 4/6, shown as 2/3.
				mostrarresultado(numerador1 * denominador2,
						denominador1 * numerador2,
						denominador1, denominador2);
			}
		});
	}
}
