/*
 * Main menu: onCreate inflates the main layout and gives each of five buttons a click listener
 * that builds an explicit Intent naming one calculator activity and starts it, so that activity
 * opens on top of this one. Back on this screen does not just finish it but ends the whole app
 * process.
 */
package zallarix.zallarix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ZallarixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // the setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.main);
        Button factorizacionbt = (Button)findViewById(R.id.factorizacionbt);
        factorizacionbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// ZallarixActivity.this is needed because inside the anonymous listener "this"
				// is the listener, not a Context.
				Intent i = new Intent(ZallarixActivity.this,FactorizacionActivity.class);
				startActivity(i);
			}
		});
        
        Button mcmbt = (Button)findViewById(R.id.mcmbt);
        mcmbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(ZallarixActivity.this,MCMActivity.class);
				startActivity(i);
			}
		});
        
        Button mcdbt = (Button)findViewById(R.id.mcdbt);
        mcdbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(ZallarixActivity.this,MCDActivity.class);
				startActivity(i);
			}
		});
        
        Button fraccionesbt = (Button)findViewById(R.id.fraccionesbt);
        fraccionesbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(ZallarixActivity.this,FraccionesActivity.class);
				startActivity(i);
			}
		});
        
        Button ecuacion2gradobt = (Button)findViewById(R.id.ecuacion2gradobt);
        ecuacion2gradobt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(ZallarixActivity.this,Ecuacion2GradoActivity.class);
				startActivity(i);
			}
		});
        
    }
    /**
     * Killing the process by its own pid ends every activity of the app in it at once, instead of
     * the default finish() of only this activity.
     */
    @Override
    public void onBackPressed()
    {
    	// Salimos completamente de la aplicacion
    	android.os.Process.killProcess(android.os.Process.myPid());
    }
}
