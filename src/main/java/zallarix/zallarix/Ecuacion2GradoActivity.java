package zallarix.zallarix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Solves a x² + b x + c = 0 from three fields and shows one root, two real roots or a conjugate
 * complex pair. With a = 0 nothing is shown.
 */
public class Ecuacion2GradoActivity extends Activity
{
   @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ecuacion2grado);
		
		// Creamos los objetos activos
		Button calcularbt = (Button) findViewById(R.id.button1);
		// Los resultados de la ecuacion estan ocultos
		final TextView resultado1x = (TextView)findViewById(R.id.resultado1tv);
		final TextView resultado2x = (TextView)findViewById(R.id.resultado2tv);
		// Both result views start hidden. Each case below makes visible only the views it fills.
		resultado1x.setVisibility(View.INVISIBLE);
		resultado2x.setVisibility(View.INVISIBLE);
		
		calcularbt.setOnClickListener(new View.OnClickListener() {
			
			// Both results are hidden again on every click, so a root from an earlier equation
			// never stays on screen when the new one has a single root.
			@Override
			public void onClick(View arg0) {
				// Ocultamos los resultados
				resultado1x.setVisibility(View.INVISIBLE);
				resultado2x.setVisibility(View.INVISIBLE);
				
				EditText	atx = (EditText)findViewById(R.id.editText1),
							btx = (EditText)findViewById(R.id.editText2),
							ctx = (EditText)findViewById(R.id.editText3);
				String stra, strb, strc;
				double a = 0, b = 0, c = 0;
				// Los argumentos han de ser reales
				stra = atx.getText().toString();
				// An empty field, a lone minus sign or a lone point counts as 0, so a value can be
				// typed starting with "-" or ".". Any other text that is not a number makes
				// parseDouble throw.
				if (atx.length()!=0 && !stra.matches("-?\\.?"))
					a = Double.parseDouble(atx.getText().toString());
				strb = btx.getText().toString();
				if (btx.length()!=0 && !strb.matches("-?\\.?"))
					b = Double.parseDouble(btx.getText().toString());
				strc = ctx.getText().toString();
				if (ctx.length()!=0 && !strc.matches("-?\\.?"))
					c = Double.parseDouble(ctx.getText().toString());		
				
				// a = 0 no es una ecuacion de 2º grado
				if (a!=0)
					/*
					 *  Ecuacion con solucion unica
					 */
					if (Math.pow(b, 2) - (4*a*c) == 0)
					{
						double resultado;
						// The discriminant is exactly zero, so there is a double root -b/2a. For
						// example a=1, b=-2, c=1 gives X = 1.0.
						resultado = -b/(2*a);
						resultado1x.setText("X = "+String.valueOf(resultado));
						resultado1x.setVisibility(View.VISIBLE);
					} else 
					/*
					 *  Ecuacion con dos soluciones reales distintas
					 */
					if (Math.pow(b, 2) - (4*a*c) > 0){
						double resultado1, resultado2;
						// For example a=1, b=-3, c=2 gives a discriminant of 1 and the roots 2.0
						// and 1.0.
						resultado1 = (-b+Math.sqrt(Math.pow(b, 2) - (4*a*c))) / (2*a);
						resultado2 = (-b-Math.sqrt(Math.pow(b, 2) - (4*a*c))) / (2*a);
						resultado1x.setText("X = "+String.valueOf(resultado1));
						resultado1x.setVisibility(View.VISIBLE);
						resultado2x.setText("X = "+String.valueOf(resultado2));
						resultado2x.setVisibility(View.VISIBLE);
					} else
					/*
					 *  Ecuacion con soluciones complejas
					 *  En forma binomica:	X = X1R + X1I i
					 *  Congujadas: X1 y X2
					 */
					if (Math.pow(b, 2) - (4*a*c) < 0){
						// The real part is -b/2a and the imaginary part is sqrt(|D|)/2a, cast to
						// float for display. For example a=1, b=2, c=5 gives D=-16 and X = -1.0 ±
						// 2.0 i. The second line prints " - " to show the conjugate.
						float x1r, x2r, x1i, x2i;
						x1r = (float) (-b/(2*a));
						x2r = (float) (-b/(2*a));
						x1i = (float) (Math.sqrt(Math.abs(Math.pow(b, 2) - (4*a*c)))/(2*a));
						x2i = (float) (Math.sqrt(Math.abs(Math.pow(b, 2) - (4*a*c)))/(2*a));
						
						resultado1x.setText("X = "+String.valueOf(x1r)+" + "+String.valueOf(x1i)+" i");
						resultado2x.setText("X = "+String.valueOf(x2r)+" - "+String.valueOf(x2i)+" i");
						resultado1x.setVisibility(View.VISIBLE);
						resultado2x.setVisibility(View.VISIBLE);
					}
			}

			
		});
	}
}
