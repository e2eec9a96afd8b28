/*
 * Checks the MCD and MCM screens through one helper, since both use the same field and button ids.
 * Each test builds its own activity, and calls within a test share its fields.
 */
package zallarix.zallarix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MCDyMCMActivityTest {

	/**
	 * Takes the activity as a parameter so the same typing-and-reading steps serve both
	 * MCDActivity and MCMActivity.
	 */
	private static String calcular(Activity pantalla, String numero1, String numero2) {
		((EditText)pantalla.findViewById(R.id.editText1)).setText(numero1);
		((EditText)pantalla.findViewById(R.id.editText2)).setText(numero2);
		pantalla.findViewById(R.id.button1).performClick();
		return ((EditText)pantalla.findViewById(R.id.editText3)).getText().toString();
	}

	@Test
	public void mcdMultipliesTheSharedPrimesAtTheLowerExponent() {
		Activity mcd = Robolectric.buildActivity(MCDActivity.class).setup().get();
		// 84 = 2²·3·7 and 90 = 2·3²·5 share 2 and 3 at exponent one, giving 6.
		assertEquals("6", calcular(mcd, "84", "90"));
		assertEquals("1", calcular(mcd, "1", "6"));
		assertEquals("6", calcular(mcd, "0", "6"));
	}

	@Test
	public void mcdKeepsTheEarlierResultForTextThatIsNoInteger() {
		Activity mcd = Robolectric.buildActivity(MCDActivity.class).setup().get();
		calcular(mcd, "84", "90");
		// "x" cannot be parsed, so the output field must still hold the 6 from the previous call.
		assertEquals("6", calcular(mcd, "84", "x"));
	}

	@Test
	public void mcmMultipliesEveryPrimeAtTheHigherExponent() {
		Activity mcm = Robolectric.buildActivity(MCMActivity.class).setup().get();
		// 4 = 2² and 6 = 2·3 give 2²·3 = 12. Coprime 3 and 5 give 15, and a zero operand gives 0.
		assertEquals("12", calcular(mcm, "4", "6"));
		assertEquals("15", calcular(mcm, "3", "5"));
		assertEquals("5", calcular(mcm, "1", "5"));
		assertEquals("0", calcular(mcm, "5", "0"));
	}
}
