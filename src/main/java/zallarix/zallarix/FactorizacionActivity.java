package zallarix.zallarix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Shows the prime factorization of an integer as terms like "(p^e) ·".
 */
public class FactorizacionActivity extends Activity {
	public void msgerror() {
		Toast.makeText(this, "Se ha producido un fallo", 5).show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.factorizacion);
		
		// Creamos los objetos que interactuan con el usuario
		Button boton = (Button)findViewById(R.id.button1);
		final EditText numerotx = (EditText)findViewById(R.id.editText1);
		final EditText resultadotx = (EditText)findViewById(R.id.editText2);
		
		boton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				int contador, exp, numero;
				boolean bool;
				// Inicializamos la variable resultado a su estado inicial
				resultadotx.setText("");
				
				try{
					// Empty text, non-integer text or a value outside the int range throws here.
					// The user gets the toast and nothing is computed.
					numero = Integer.valueOf(numerotx.getText().toString());
					
					// Empezamos por el menor natural primo, 2
					contador = 2;
					exp = 0;
					bool = false;
				} catch (Exception e) {
					// Si se produce un error se informa al usuario
					msgerror();
					return;
				}
				// 0 has no prime factors, and dividing it never ends.
				if (numero == 0) {
					msgerror();
					return;
				}
				// A negative number is the sign times the factors of its absolute value.
				if (numero < 0)
					resultadotx.setText("-");
				numero = Math.abs(numero);
				
				// The factor 2 is taken out first, so the later loop only needs to try odd
				// candidates from 3. Composites such as 9 never divide, because their prime
				// factors are already removed.
				while (numero%contador == 0)
				{
					numero /= contador;
					exp++;
					bool = true;
				}
				
				if (bool) {
					// Se muestra el factor primo elevado a su respectivo exponente
					resultadotx.setText(resultadotx.getText()+
							" ("+contador+"^"+exp+") ·");
				}
				contador++;
				
				// The bound uses the shrinking numero, so the loop ends once every factor is
				// divided out. For example 360 gives (2^3) · (3^2) · (5^1), and the last
				// character, the final "·", is cut off afterwards. contador > 0 ends it when
				// contador passes Integer.MAX_VALUE, as it does for 2147483647.
				while (contador <= numero && contador > 0)
				// Aumentamos pasos de 2 en 2.
				{
					// exp and bool are reset for each candidate, so a term is written only for a
					// candidate that divided.
					exp = 0;
					bool = false;
					while (numero%contador == 0)
					{
						// Si es divisible dividimos el numero por ese numero primo
						numero /= contador;
						exp++;
						
						bool = true;
					}
					
					if (bool){
						// Se muestra el factor primo elevado a su respectivo exponente
						resultadotx.setText(resultadotx.getText()+
								" ("+contador+"^"+exp+") ·");
					}
					
					// Avanzamos al siguiente numero impar
					contador+=2;
				}
				
				/*
				 * Si queremos eliminar el ultimo punto de multiplicar del resultado
				 * simplemente ponemos lo que hay escrito en el control salvo el ultimo
				 * caracter.
				 */
				if (resultadotx.length() > 0)
					resultadotx.setText(resultadotx.getText().
							replace(resultadotx.length()-1, resultadotx.length(), ""));				
			}
		});
	}
}
