package zallarix.zallarix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Greatest common divisor of two ints, found by factoring both and multiplying the shared primes
 * at the lower exponent.
 */
public class MCDActivity extends Activity {
		
	/*
	 *  En vez de ir multiplicando paso a paso y repitiendo
	 *  todo el algoritmo, se puede simplificar
	 *  simplemente entregando la base (factor) y el
	 *  exponente.
	 */
	long mcdres = 1;
	
	/**
	 * Returns mcdres·factor^exponent computed in double and cast to long. The caller assigns it
	 * back, so mcdres accumulates. For example mcdres=4 with 3^1 gives 12.
	 */
	public long multiplicar(int factor, int exponente) {
		return (long)(mcdres*Math.pow(factor, exponente));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Empezamos la actividad del MCD
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcd);
		
		// Botones y areas con el que se interacturan con el usuario
		final Button calcularbt = (Button)findViewById(R.id.button1);
		calcularbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final EditText	numero1tx = (EditText)findViewById(R.id.editText1),
			    		numero2tx = (EditText)findViewById(R.id.editText2);
				
				EditText mcdtx = (EditText)findViewById(R.id.editText3);
				int numero1, numero2;
				
				try {
					// If either text is not a valid int, the click returns and the result field
					// keeps its previous value. The sign is dropped, as it does not change the
					// divisor.
					numero1 = Math.abs(Integer.parseInt(numero1tx.getText().toString()));
					numero2 = Math.abs(Integer.parseInt(numero2tx.getText().toString()));
				} catch (Exception e) {
					// Si el texto no es un numero entero valido, no se calcula nada.
					return;
				}
				
				// 0 cannot be factored, and every number divides it, so the divisor is the other
				// number.
				if (numero1 == 0 || numero2 == 0) {
					mcdtx.setText(Integer.toString(numero1 + numero2));
					return;
				}
				
				/*
				 * Cada factor primo se guarda en fact1/fact2 y su exponente en la
				 * misma casilla de exp1/exp2.
				 */
			    int fact1[] = new int[1], fact2[] = new int[1],
			    		exp1[] = new int[1], exp2[] = new int[1];
			    
			    // Contadores de los factores primos encontrados
			    int contador1fact, contador2fact;
			    
			    // Copia de seguridad de los numeros a factorizar
			    int numero1aux = numero1, numero2aux = numero2;
			    /*
			     *  Realizaremos la factorizacion.
			     */
			    
			    int contador;
			    // Se considera que no hay un nº primo que dividir. Aun
			    contador1fact = contador2fact = 0;
			    // El maximo comun divisor empieza en 1
			    mcdres = 1;
				
			    /*
			     *  Elegimos el menor natural primo, 2 como regla elemental
			     *  para obtener la factorizacion del numero.
			     */
			    contador = 2;
			    
			    /*
			     * 	Dividimos el numero entre "contador" mientras el resto
			     * 	sea 0.
			     */
			    while (numero1%contador == 0)
				{
					// Lo dividimos y aumentamos su exponente
					numero1 /= contador;
					// Guardamos el primo en la casilla actual de fact1
					fact1[contador1fact] = contador;
					// The factor 2 stays in slot 0, which exists because the arrays start with
					// length 1. Repeated divisions only raise its exponent.
					exp1[contador1fact]++;
				}
			    
			    if (numero1 != numero1aux)
			    	// Si el numero ha cambiado se pasa a la siguiente casilla
			    	contador1fact++;
			    
			    // Contador avanza por el siguente primo (3)
			    contador++;
			    
			    // Only odd candidates from 3 are tried, and the loop ends when the candidate
			    // passes the remaining value. For example 84 leaves fact1 {2,3,7} and exp1
			    // {2,1,1}. contador > 0 ends it when contador passes Integer.MAX_VALUE, as it
			    // does for 2147483647.
			    while (contador <= numero1 && contador > 0)
			    {
			    	boolean b = false;
			    	while (numero1%contador == 0)
			    	{
			    		numero1 /= contador;
			    		/*
			    		 *  Redimendiona tanto fact1 como exp1 en una casilla
						 *  mas grande.
			    		 */
			    		int[] fact1aux = new int[fact1.length];
						for(int i=0; i < fact1.length; i++)
							fact1aux[i] = fact1[i];
						// The arrays grow to contador1fact+1 slots. While the same prime keeps
						// dividing, the same slot is rewritten and its exponent is raised.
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
						// Y añadimos el nuevo exponente.
						exp1[contador1fact]++;
			    		b = true;
			    	}
			    	/*
			    	 *  Solamente aumentara el contador si al menos ha encontrado
			    	 *  un factor primo que requiere añadir una nueva casilla al
			    	 *  array.
			    	 */
			    	if (b){
			    		// The slot index moves on only after a prime has been found, so each prime
			    		// has exactly one slot.
			    		contador1fact++;
			    	}
					contador+=2;
			    }
			    /*
			     *  Volveremos a iterar el mismo proceso con el numero2, pero la
			     *  diferencia es que los arrays fact2 y exp2 no tendran los valores
			     *  de numero1. El resultado se guarda dentro de estos arrays mientras
			     *  se ejecuta el iterado.
			     */
			    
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
			    
			    while (contador <= numero2 && contador > 0)
			    {
			    	boolean b = false;
			    	while (numero2%contador == 0)
			    	{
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
					// A prime occurs once in fact2, so the inner search stops at the first match.
					// For example 84 and 90 = 2·3²·5 share 2¹ and 3¹, so the result is 6.
					for (int j=0; j<fact2.length; j++)
					{
						if (fact1[i]==fact2[j])
						{
							/*
							 * Se multiplica el resultado por el factor primo
							 * comun elevado al menor exponente de ambos.
							 */
							
							if (exp1[i] < exp2[j])
								mcdres = multiplicar(fact1[i], exp1[i]);
							else
								mcdres = multiplicar(fact2[j], exp2[j]);
								
							// No es necesario comparar mas.
							break;
						}
					}
				}
				
				// Mostramos el resultado
				mcdtx.setText(Long.toString(mcdres));
			}
		});
	}
}
