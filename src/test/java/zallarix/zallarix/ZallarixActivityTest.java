/*
 * Checks the main menu: each button must start the matching calculator activity, which must also
 * resolve through the package manager. Pressing back must kill the app's own process.
 */
package zallarix.zallarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ZallarixActivityTest {
	private ZallarixActivity menu;

	@Before
	public void abrirMenu() {
		menu = Robolectric.buildActivity(ZallarixActivity.class).setup().get();
	}

	@Test
	public void eachButtonOpensItsDeclaredCalculator() {
		// The two arrays are parallel, so index i pairs a button with the activity class it must
		// start.
		int[] botones = {R.id.factorizacionbt, R.id.mcmbt, R.id.mcdbt, R.id.fraccionesbt,
				R.id.ecuacion2gradobt};
		Class<?>[] calculadoras = {FactorizacionActivity.class, MCMActivity.class, MCDActivity.class,
				FraccionesActivity.class, Ecuacion2GradoActivity.class};
		for (int i = 0; i < botones.length; i++) {
			menu.findViewById(botones[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// intent started by its own click.
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(calculadoras[i].getName(), intent.getComponent().getClassName());
			// A non-null resolution shows the package manager knows the target activity, not just
			// that an intent naming it was built.
			assertNotNull(menu.getPackageManager().resolveActivity(intent, 0));
		}
	}

	@Test
	public void backEndsTheProcess() {
		menu.onBackPressed();
		// ShadowProcess records the kill, so the test can check the current pid was killed without
		// ending the test run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
