/*
 * Checks MainActivity's calculations and saved balances through its views alone. Before each test,
 * start gives a freshly set-up activity. type sets text directly, and the expected values show
 * that the activity recomputes at once on each text change. select must drain the looper because
 * the spinner delivers its selection by a posted message. shows compares the string form of a
 * view's text, so the number of decimals is part of each check. Preferences survive within a test,
 * which balancesComeBackOnNextStart relies on.
 */
package com.zaltalio.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	private void shows(String expected, int id) {
		assertEquals(expected, ((TextView) activity.findViewById(id)).getText().toString());
	}

	private void select(int position) {
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
		// Without idling, the selection listener would not have run and the day's items and
		// factors would not have changed yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Puts 100 in both counts, the base that the balance and price-folding tests compute from.
	 */
	private void counts() {
		type(R.id.edittext1, "100");
		type(R.id.edittext2, "100");
	}

	@Test
	public void startShowsFirstDayAndOutputPanel() {
		shows("App Version : 1.9", R.id.textview52);
		assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
		shows("दाल", R.id.text_daal);
		shows("सब्जी", R.id.text_sabji);
		shows("दाल", R.id.textview47);
		shows("सब्जी", R.id.textview48);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear3).getVisibility());
	}

	@Test
	public void primaryCountGivesWeightsAndPrices() {
		type(R.id.edittext1, "100");
		// At count 100 each weight is a fixed factor per count: oil 0.005, fuel 0.1, daal 0.02,
		// sabji 0.05.
		shows("0.500", R.id.weight_oil);
		shows("10.000", R.id.weight_fuel);
		shows("2.000", R.id.weight_daal);
		shows("5.000", R.id.weight_sabji);
		shows("80.00", R.id.price_oil);
		shows("68.00", R.id.price_masala);
		shows("150.00", R.id.price_fuel);
		shows("240.00", R.id.price_daal);
		shows("140.00", R.id.price_sabji);
		// The total is the sum of the five prices: 80 + 68 + 150 + 240 + 140 = 678.00.
		shows("678.00", R.id.textview21);
		shows("10.000", R.id.textview22);
		// An empty count and a lone "." both count as zero rather than failing.
		type(R.id.edittext1, "");
		shows("0.00", R.id.textview21);
		shows("0.000", R.id.weight_daal);
		type(R.id.edittext1, ".");
		shows("0.00", R.id.textview21);
	}

	@Test
	public void upperPrimaryCountAndTotals() {
		type(R.id.edittext2, "100");
		// The upper count uses 1.5 times the primary factors: 1.5 × 678 = 1017.00, and 1.5 × 10 =
		// 15.000 for fuel.
		shows("0.7500", R.id.weight_oil2);
		shows("1017.00", R.id.textview29);
		shows("15.000", R.id.textview30);
		shows("3.000", R.id.weight_daal2);
		shows("360.00", R.id.price_daal2);
		type(R.id.edittext1, "100");
		// With both counts at 100, each combined weight adds both panels: fuel 10 + 15 = 25, daal
		// 2 + 3 = 5, sabji 5 + 7.5 = 12.5, oil 0.5 + 0.75 = 1.25. The "-" below counts as zero.
		shows("25.000 Kg", R.id.textview15);
		shows("5.000 Kg", R.id.textview53);
		shows("12.500 Kg", R.id.textview54);
		shows("1.250 Kg", R.id.textview55);
		type(R.id.edittext2, "-");
		shows("10.000 Kg", R.id.textview15);
	}

	@Test
	public void dayChangesItemsAndFactors() {
		type(R.id.edittext1, "100");
		select(1);
		shows("सोयाबीन", R.id.text_daal);
		shows("आलू", R.id.textview48);
		shows("3.000", R.id.weight_daal);
		shows("2.000", R.id.weight_sabji);
		shows("324.00", R.id.price_daal);
		shows("56.00", R.id.price_sabji);
		select(2);
		shows("चना", R.id.textview47);
		shows("आलू", R.id.text_sabji);
		shows("4.000", R.id.weight_daal);
		shows("352.00", R.id.price_daal);
		shows("678.00", R.id.textview21);
	}

	@Test
	public void stockBalancesAreShownAndSaved() {
		counts();
		type(R.id.edittext3, "12.5");
		type(R.id.edittext4, "20");
		// Each stock balance is the entered stock less that panel's fuel weight: 12.5 − 10 = 2.500
		// and 20 − 15 = 5.000. They are saved under keys "1" and "2".
		shows("2.500", R.id.textview23);
		shows("5.000", R.id.textview31);
		SharedPreferences record = activity.getSharedPreferences("record", 0);
		assertEquals("2.500", record.getString("1", null));
		assertEquals("5.000", record.getString("2", null));
		type(R.id.edittext3, "-");
		// While edittext3 cannot be parsed, textview23 keeps its last value, even after the count
		// changes; textview31 still follows edittext2: 20 − 30 = −10.
		shows("2.500", R.id.textview23);
		type(R.id.edittext1, "50");
		shows("2.500", R.id.textview23);
		type(R.id.edittext2, "200");
		shows("-10.000", R.id.textview31);
		assertEquals("-10.000", record.getString("2", null));
	}

	@Test
	public void moneyBalancesAreShownAndSaved() {
		counts();
		type(R.id.edittext7, "1000");
		type(R.id.edittext8, "500");
		// Each money balance is the entered amount less that panel's total: 1000 − 678 = 322 and
		// 500 − 1017 = −517. They are saved under keys "3" and "4"; at count 50, 1000 − 339 = 661.
		shows("322.00", R.id.textview59);
		shows("-517.00", R.id.textview60);
		SharedPreferences record = activity.getSharedPreferences("record", 0);
		assertEquals("322.00", record.getString("3", null));
		assertEquals("-517.00", record.getString("4", null));
		type(R.id.edittext1, "50");
		shows("661.00", R.id.textview59);
		assertEquals("661.00", record.getString("3", null));
	}

	@Test
	public void balancesComeBackOnNextStart() {
		counts();
		type(R.id.edittext3, "12.5");
		type(R.id.edittext4, "20");
		// A second activity in the same test reads the saved stock balances back into the stock
		// inputs.
		start();
		shows("2.500", R.id.edittext3);
		shows("5.000", R.id.edittext4);
	}

	@Test
	public void addButtonsAddIntoCounts() {
		type(R.id.edittext1, "3.7");
		type(R.id.edittext5, "2.5");
		activity.findViewById(R.id.button1).performClick();
		// 3.7 + 2.5 = 6.2 appears as 6, and the add field is cleared. An empty add field leaves
		// the count alone, and "." plus 4 gives 4.
		shows("6", R.id.edittext1);
		shows("", R.id.edittext5);
		activity.findViewById(R.id.button1).performClick();
		shows("6", R.id.edittext1);
		type(R.id.edittext1, ".");
		type(R.id.edittext5, "4");
		activity.findViewById(R.id.button1).performClick();
		shows("4", R.id.edittext1);
		type(R.id.edittext6, "40");
		activity.findViewById(R.id.button2).performClick();
		shows("40", R.id.edittext2);
		// button2 fills the upper count: 0 + 40, so fuel is 40 × 0.15 = 6.000.
		shows("6.000", R.id.textview30);
	}

	@Test
	public void pulsePriceFoldsIntoVegetablePrice() {
		select(2);
		counts();
		activity.findViewById(R.id.price_daal).performClick();
		// On day 2 the pulse price, 352.00 at count 100, folds into the vegetable price (380.00,
		// and 1.5 × 380 = 570.00 upper), and the pulse prices read 0000. More clicks add nothing
		// again.
		shows("380.00", R.id.price_sabji);
		shows("570.00", R.id.price_sabji2);
		shows("0000", R.id.price_daal);
		shows("0000", R.id.price_daal2);
		activity.findViewById(R.id.price_daal).performClick();
		activity.findViewById(R.id.price_daal2).performClick();
		shows("380.00", R.id.price_sabji);
		shows("570.00", R.id.price_sabji2);
		shows("0000", R.id.price_daal);
	}

	@Test
	public void tabsSwitchPanels() {
		// The two tab views swap which panel, linear2 or linear3, is visible.
		activity.findViewById(R.id.textview2).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear2).getVisibility());
		activity.findViewById(R.id.textview1).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear3).getVisibility());
	}

	@Test
	public void backFinishes() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
