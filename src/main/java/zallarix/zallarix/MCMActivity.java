/*
 * Computes the least common multiple of two whole numbers typed into the mcm layout and writes it
 * to a third field when button1 is pressed. Each input is made non-negative and split by trial
 * division into parallel arrays of prime factors and exponents. The two factorizations are then
 * merged by taking each prime at its larger exponent. The running product lives in the field
 * mcmres, which multiplicar reads and the click handler reassigns, so it must be reset to 1 on
 * every click before any multiplication.
 */
package zallarix.zallarix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MCMActivity extends Activity {
	/**
	 * Running product of the result, shared by the click handler and multiplicar; multiplicar only
	 * gives a correct value when this was reset first.
	 */
	long mcmres=1;
	/**
	 * Returns mcmres times factor raised to exponente without storing it, so callers assign the
	 * result back. Math.pow(0,0) is 1, so a zero base with a zero exponent leaves the product
	 * unchanged.
	 */
	public long multiplicar (int factor,int exponente) {
		return mcmres * (long)Math.pow(factor, exponente);
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcm);
        Button calcularbt=(Button)findViewById(R.id.button1);
        calcularbt.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v){ 
				EditText numero1tx=(EditText)findViewById(R.id.editText1);
                EditText numero2tx=(EditText)findViewById(R.id.editText2);
                EditText mcmtx=(EditText)findViewById(R.id.editText3);

                int numero1=0,numero2=0;
                try{
                	// A non-numeric or empty field throws, and the handler returns without
                	// touching the result field.
                	numero1=Math.abs(Integer.parseInt(numero1tx.getText().toString()));
                    numero2=Math.abs(Integer.parseInt(numero2tx.getText().toString()));
                }
                catch(Exception ex) {
                	return;
                }
                // 0 cannot be factored, and its only multiple is 0.
                if (numero1==0 || numero2==0) {
                	mcmtx.setText("0");
                	return;
                }
                	// The originals are kept so the code can later tell whether any factor 2 was
                	// removed.
                	int numero1aux=numero1;
                    int numero2aux=numero2;
                	// Each factor array runs parallel to its exponent array. Slot 0 starts as 0
                	// with exponent 0 and stays so when the number is 1, which then adds
                	// pow(0,0)=1 to the product.
                	int []fact1=new int[1];
                	int []fact2=new int[1];
                    int []exp1=new int[1];
                    int []exp2=new int[1];
                    int []fact1aux;
                    int []fact2aux;
                    int []exp1aux;
                    int []exp2aux;
                    int contador1fact=0;
                    int contador2fact=0;
                    mcmres=1;

                    //Factoriza el primer numero
                    for (int i=2;numero1%i==0;) {
                    	numero1=numero1/i;
                    	fact1[contador1fact]=i;
                    	exp1[contador1fact]++;
                    }
                    // When no 2 was removed the counter stays 0, so the first odd prime found
                    // overwrites slot 0 instead of being appended.
                    if (numero1==numero1aux) {
                    }
                    else {
                    	contador1fact++;
                    }
                    // Only odd divisors are tried, and the bound shrinks as numero1 is divided. An
                    // odd composite never divides here, because its smaller prime factors were
                    // already removed. i>0 ends it when i passes Integer.MAX_VALUE, as it does for
                    // 2147483647.
                    for (int i=3;i<=numero1 && i>0;i+=2) {
                    	boolean marca=false; 
                    	while (numero1%i==0) {
                    		numero1=numero1/i;
                    		// Both arrays are rebuilt with contador1fact+1 slots on every
                    		// division. A repeated division by the same i rebuilds them at the
                    		// same length and only raises the last exponent.
                    		fact1aux = new int[fact1.length]; 
                    		for (int contador=0;contador<fact1.length;contador++) {
                    			fact1aux[contador]=fact1[contador];
                    		}
                    		fact1=new int[contador1fact+1];
                    		for (int contador=0;contador<fact1.length-1;contador++){
                    			fact1[contador]=fact1aux[contador];
                    		}
                    		fact1[contador1fact]=i;
                    		exp1aux=new int[exp1.length];
                    		for (int contador=0;contador<exp1.length;contador++){
                    			exp1aux[contador]=exp1[contador];
                    		}
                    		exp1=new int[contador1fact+1];
                    		for (int contador=0;contador<exp1aux.length;contador++){
                    			exp1[contador]=exp1aux[contador];
                    		}
                    		exp1[contador1fact]++;
                    		marca=true;
                    	}
                    	// The counter advances once per distinct prime, after all of its powers
                    	// are removed.
                    	if (marca==true) {
                    		contador1fact++;
                    	}
                    }
                        
                    //Factoriza el segundo numero
                    
                    for (int i=2;numero2%i==0;) {
                    	numero2=numero2/i;
                    	fact2[contador2fact]=i;
                    	exp2[contador2fact]++;
                    }
                    if (numero2==numero2aux) {
                    }
                    else {
                    	contador2fact++;
                    }
                    for (int i=3;i<=numero2 && i>0;i+=2) {
                    	boolean marca=false;
                    	while (numero2%i==0) {
                    		numero2=numero2/i;
                    		fact2aux = new int[fact2.length]; 
                    		for (int contador=0;contador<fact2.length;contador++) {
                    			fact2aux[contador]=fact2[contador];
                    		}
                    		fact2=new int[contador2fact+1];
                    		for (int contador=0;contador<fact2.length-1;contador++){
                    			fact2[contador]=fact2aux[contador];
                    		}
                    		fact2[contador2fact]=i;
                    		exp2aux=new int[exp2.length];
                    		for (int contador=0;contador<exp2.length;contador++){
                    			exp2aux[contador]=exp2[contador];
                    		}
                    		exp2=new int[contador2fact+1];
                    		for (int contador=0;contador<exp2aux.length;contador++){
                    			exp2[contador]=exp2aux[contador];
                    		}
                    		exp2[contador2fact]++;
                    		marca=true;
                    	}
                    	if (marca==true) {
                    		contador2fact++;
                    	}
                    }
                    //Aqui se multplican los factores
                    
                    for (int i=0;i<fact1.length;i++) { 
                    	boolean marca=false;
                    	for (int j=0;j<fact2.length;j++) { 
                    		if (fact1[i]==fact2[j]) {
                    			if (exp1[i]>exp2[j]) {
                    				mcmres=multiplicar(fact1[i],exp1[i]);	
                    			}
                    			else {
                    				mcmres=multiplicar(fact2[j],exp2[j]);
                    			}	                    	
                    			marca=true;
                    			break;
                    		}
                    	}
                    	if (marca==false) {
                    		mcmres=multiplicar(fact1[i],exp1[i]);
                    	}
                    }
                    
                    // Only primes of the second number with no match in fact1 are multiplied in
                    // here, because shared primes were already counted above.
                    for (int j=0;j<fact2.length;j++) { 
                    	boolean marca=false;
                    	for (int i=0;i<fact1.length;i++) { 
                    		if (fact2[j]==fact1[i]) {
                    			marca=true;
                    			break;
                    		}
                    	}
                    	if (marca==false)
                    		mcmres=multiplicar(fact2[j],exp2[j]);
                    }
                 

                                  		
                    mcmtx.setText(Long.toString(mcmres));
			}

        });
    }
}
