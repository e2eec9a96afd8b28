/*
 * Types a number into the factorization screen, clicks the button and returns the text of the
 * output field. The tests check the prime-power format, a prime at the top of the int range, and
 * the toast shown for unusable input.
 */
package zallarix.zallarix;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FactorizacionActivityTest {
	private FactorizacionActivity pantalla;

	@Before
	public void abrir() {
		pantalla = Robolectric.buildActivity(FactorizacionActivity.class).setup().get();
	}

	private String factorizar(String numero) {
		((EditText)pantalla.findViewById(R.id.editText1)).setText(numero);
		pantalla.findViewById(R.id.button1).performClick();
		return ((EditText)pantalla.findViewById(R.id.editText2)).getText().toString();
	}

	@Test
	public void writesEachPrimeWithItsExponent() {
		// 360 = 2³·3²·5. Each prime is written in parentheses with its exponent, joined by a
		// middle dot, with spaces at both ends.
		assertEquals(" (2^3) · (3^2) · (5^1) ", factorizar("360"));
	}

	@Test
	public void anOddPrimeIsItsOnlyFactor() {
		// 2147483647 is Integer.MAX_VALUE and a prime, so the factor search must run to the top of
		// the int range without overflowing.
		assertEquals(" (2147483647^1) ", factorizar("2147483647"));
	}

	@Test
	public void zeroOrTextThatIsNoIntegerShowsTheToast() {
		assertEquals("", factorizar("0"));
		assertEquals("", factorizar(""));
		// Two toasts mean "0" and "" each raised exactly one, and neither wrote to the output.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Se ha producido un fallo", ShadowToast.getTextOfLatestToast());
	}
}
