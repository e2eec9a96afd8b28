/*
 * Drives the fraction screen by writing two numerator/denominator pairs, pressing one operation
 * button and joining the two result fields with "/". Each test gets a fresh activity, but fields
 * keep their values between calls in a test. The invalid-input test relies on that to see that an
 * ignored click leaves the earlier result in place.
 */
package zallarix.zallarix;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FraccionesActivityTest {
	private FraccionesActivity pantalla;

	@Before
	public void abrir() {
		pantalla = Robolectric.buildActivity(FraccionesActivity.class).setup().get();
	}

	private void escribir(int id, int valor) {
		((EditText)pantalla.findViewById(id)).setText(String.valueOf(valor));
	}

	private String calcular(int numerador1, int denominador1, int numerador2, int denominador2,
			int boton) {
		escribir(R.id.numerador1et, numerador1);
		escribir(R.id.denominador1et, denominador1);
		escribir(R.id.numerador2et, numerador2);
		escribir(R.id.denominador2et, denominador2);
		pantalla.findViewById(boton).performClick();
		// The result is read whether or not the click changed it, so an ignored input shows up as
		// the previous answer.
		return ((EditText)pantalla.findViewById(R.id.numeradorreset)).getText() + "/"
				+ ((EditText)pantalla.findViewById(R.id.denominadorreset)).getText();
	}

	@Test
	public void eachOperationGivesTheReducedResult() {
		// 1/2+1/3=5/6, 1/2-1/3=1/6, 2/3·3/4=6/12=1/2 and (1/2)/(3/4)=4/6=2/3, each reduced.
		assertEquals("5/6", calcular(1, 2, 1, 3, R.id.sumarbt));
		assertEquals("1/6", calcular(1, 2, 1, 3, R.id.restarbt));
		assertEquals("1/2", calcular(2, 3, 3, 4, R.id.multiplicarbt));
		assertEquals("2/3", calcular(1, 2, 3, 4, R.id.dividirbt));
	}

	@Test
	public void theNumeratorCarriesTheSign() {
		// 4/1 · 1/-6 gives 4/-6, reduced to 2/3 with the minus moved onto the numerator.
		assertEquals("-2/3", calcular(4, 1, 1, -6, R.id.multiplicarbt));
	}

	@Test
	public void aZeroNumeratorIsShownAsZeroOverOne() {
		assertEquals("0/1", calcular(1, 2, 1, 2, R.id.restarbt));
	}

	@Test
	public void aZeroDenominatorOrAnEmptyFieldLeavesTheEarlierResult() {
		calcular(1, 2, 1, 3, R.id.sumarbt);
		assertEquals("5/6", calcular(1, 0, 1, 3, R.id.sumarbt));
		// A zero second numerator makes division by a zero fraction, which is ignored like the
		// zero denominator above.
		assertEquals("5/6", calcular(1, 2, 0, 3, R.id.dividirbt));
		((EditText)pantalla.findViewById(R.id.numerador2et)).setText("");
		pantalla.findViewById(R.id.sumarbt).performClick();
		// Only the numerator is read here because the second numerator alone was cleared.
		assertEquals("5", ((EditText)pantalla.findViewById(R.id.numeradorreset)).getText().toString());
	}

	@Test
	public void aResultOfMoreThanNineDigitsIsShownUnreduced() {
		// 100000·100000 = 10000000000 (eleven digits, beyond int) over 1·2 = 2, shown as is rather
		// than reduced to 5000000000/1.
		assertEquals("10000000000/2", calcular(100000, 1, 100000, 2, R.id.multiplicarbt));
	}
}
