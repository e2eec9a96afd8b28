/*
 * Exercises the quadratic-equation screen under Robolectric: each test types the coefficients a, b
 * and c into three fields, clicks the solve button and reads the two result views. A hidden view
 * reads as null, so the tests check both the text and the visibility of each root. The activity is
 * rebuilt before every test, while calls within one test share it and its views.
 */
package zallarix.zallarix;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ecuacion2GradoActivityTest {
	private Ecuacion2GradoActivity pantalla;
	private TextView resultado1, resultado2;

	@Before
	public void abrir() {
		pantalla = Robolectric.buildActivity(Ecuacion2GradoActivity.class).setup().get();
		resultado1 = (TextView)pantalla.findViewById(R.id.resultado1tv);
		resultado2 = (TextView)pantalla.findViewById(R.id.resultado2tv);
	}

	/**
	 * All three fields are set before every click, so each call fully replaces the earlier
	 * coefficients but keeps the same activity and result views.
	 */
	private void resolver(String a, String b, String c) {
		((EditText)pantalla.findViewById(R.id.editText1)).setText(a);
		((EditText)pantalla.findViewById(R.id.editText2)).setText(b);
		((EditText)pantalla.findViewById(R.id.editText3)).setText(c);
		pantalla.findViewById(R.id.button1).performClick();
	}

	/** Text of the result, or null when it is hidden. */
	private static String mostrado(TextView resultado) {
		return resultado.getVisibility() == View.VISIBLE ? resultado.getText().toString() : null;
	}

	@Test
	public void twoRealRootsShowBoth() {
		resolver("1", "-3", "2");
		assertEquals("X = 2.0", mostrado(resultado1));
		assertEquals("X = 1.0", mostrado(resultado2));
	}

	@Test
	public void aDoubleRootHidesTheEarlierSecondRoot() {
		// The first solve makes the second view visible with a root. The double root must then
		// hide it, so the test sees more than the view's starting state.
		resolver("1", "-3", "2");
		resolver("1", "-2", "1");
		assertEquals("X = 1.0", mostrado(resultado1));
		assertEquals(null, mostrado(resultado2));
	}

	@Test
	public void aNegativeDiscriminantGivesAConjugatePair() {
		resolver("1", "2", "5");
		// With a=1, b=2, c=5 the discriminant is 4-20=-16, giving real part -2/2=-1 and imaginary
		// part 4/2=2.
		assertEquals("X = -1.0 + 2.0 i", mostrado(resultado1));
		assertEquals("X = -1.0 - 2.0 i", mostrado(resultado2));
	}

	@Test
	public void aZeroShowsNothing() {
		resolver("0", "2", "1");
		assertEquals(null, mostrado(resultado1));
		assertEquals(null, mostrado(resultado2));
	}

	@Test
	public void anEmptyFieldOrALoneMinusCountsAsZero() {
		// x² - 2x has roots 2 and 0. The zero root lands in the second view, so an empty c and a
		// lone "-" must both parse as 0.
		resolver("1", "-2", "");
		assertEquals("X = 0.0", mostrado(resultado2));
		resolver("1", "-2", "-");
		assertEquals("X = 0.0", mostrado(resultado2));
	}
}
