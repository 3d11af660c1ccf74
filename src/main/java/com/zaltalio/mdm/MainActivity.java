/*
 * Turns two entered counts into required weights and costs for a set of items, subtracts them from
 * entered stock and money, and stores those remainders for the next launch. onCreate wires the
 * views and listeners in initViews, then loadSavedValues fills the stock and money fields from the
 * "record" preferences and fills the spinner, then starts loading an interstitial ad. Text
 * watchers on the two count fields do the work: each parses its count, writes per-item results
 * into text views, combines both panels into totals and writes remainders back to preferences.
 * Other watchers and the spinner read numbers back out of those text views, so the views act as
 * state shared between listeners.
 */
package com.zaltalio.mdm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends Activity {
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	
	private Button button1;
	private Button button2;
	
	private EditText edittext1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext7;
	private EditText edittext8;
	
	private TextView textview1;
	private TextView textview2;
	private TextView text_daal;
	private TextView text_sabji;
	private TextView weight_daal;
	private TextView weight_sabji;
	private TextView weight_oil;
	private TextView weight_fuel;
	private TextView textview15;
	private TextView textview21;
	private TextView textview22;
	private TextView textview23;
	
	private TextView weight_daal2;
	private TextView weight_sabji2;
	private TextView weight_oil2;
	private TextView weight_fuel2;
	private TextView textview29;
	private TextView textview30;
	private TextView textview31;
	
	private TextView price_daal;
	private TextView price_sabji;
	private TextView price_oil;
	private TextView price_masala;
	private TextView price_fuel;
	
	private TextView price_daal2;
	private TextView price_sabji2;
	private TextView price_oil2;
	private TextView price_masala2;
	private TextView price_fuel2;
	private TextView textview47;
	private TextView textview48;
	
	private TextView textview52;
	private TextView textview53;
	private TextView textview54;
	private TextView textview55;
	private TextView textview59;
	private TextView textview60;
	
	private Spinner spinner;
	
	/**
	 * Holds the four remainders under keys "1" to "4"; the watchers write them and loadSavedValues
	 * reads them back.
	 */
	private SharedPreferences recordPrefs;
	
	/**
	 * Null until the load callback in onCreate delivers an ad, and set back to null if loading
	 * fails; showInputPanel checks it before showing.
	 */
	private InterstitialAd interstitialAd;
	
	private AlertDialog.Builder dialog;
	
	/**
	 * Last parsed value of edittext1; reset to 0 whenever the field holds no number, so a cleared
	 * field gives zero results instead of stale ones.
	 */
	private double primaryCount = 0;
	/**
	 * Same as primaryCount, for edittext2; it drives the second panel, whose factors are each 1.5
	 * times the first panel's.
	 */
	private double upperPrimaryCount = 0;
	private float scaleFactor = 1f;
	/**
	 * Spinner entries; positions 0, 1 and 2 choose which factor set the count watchers use for the
	 * daal and sabji rows.
	 */
	private ArrayList<String> dayList = new ArrayList();
	
	/**
	 * Written into both daal price views after folding; it parses as 0, so a second fold adds
	 * nothing to the sabji price.
	 */
	private String defaultPrice = "0000";



	
	/**
	 * Must run before loadSavedValues, because that method uses recordPrefs and relies on the
	 * watchers below already being attached when it fills the fields.
	 */
	private void initViews() {
		dialog = new AlertDialog.Builder(this);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		edittext4 = (EditText) findViewById(R.id.edittext4);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext6 = (EditText) findViewById(R.id.edittext6);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview15 = (TextView) findViewById(R.id.textview15);
		weight_daal = (TextView) findViewById(R.id.weight_daal);
		weight_sabji = (TextView) findViewById(R.id.weight_sabji);
		weight_oil = (TextView) findViewById(R.id.weight_oil);
		weight_fuel = (TextView) findViewById(R.id.weight_fuel);
		textview21 = (TextView) findViewById(R.id.textview21);
		textview22 = (TextView) findViewById(R.id.textview22);
		textview23 = (TextView) findViewById(R.id.textview23);
		weight_daal2 = (TextView) findViewById(R.id.weight_daal2);
		weight_sabji2 = (TextView) findViewById(R.id.weight_sabji2);
		weight_oil2 = (TextView) findViewById(R.id.weight_oil2);
		weight_fuel2 = (TextView) findViewById(R.id.weight_fuel2);
		textview29 = (TextView) findViewById(R.id.textview29);
		textview30 = (TextView) findViewById(R.id.textview30);
		textview31 = (TextView) findViewById(R.id.textview31);
		price_daal = (TextView) findViewById(R.id.price_daal);
		price_sabji = (TextView) findViewById(R.id.price_sabji);
		price_oil = (TextView) findViewById(R.id.price_oil);
		price_masala = (TextView) findViewById(R.id.price_masala);
		price_fuel = (TextView) findViewById(R.id.price_fuel);
		price_daal2 = (TextView) findViewById(R.id.price_daal2);
		price_sabji2 = (TextView) findViewById(R.id.price_sabji2);
		price_oil2 = (TextView) findViewById(R.id.price_oil2);
		price_masala2 = (TextView) findViewById(R.id.price_masala2);
		price_fuel2 = (TextView) findViewById(R.id.price_fuel2);
		textview47 = (TextView) findViewById(R.id.textview47);
		textview48 = (TextView) findViewById(R.id.textview48);
		textview52 = (TextView) findViewById(R.id.textview52);
		textview53 = (TextView) findViewById(R.id.textview53);
		textview54 = (TextView) findViewById(R.id.textview54);
		textview55 = (TextView) findViewById(R.id.textview55);
		textview59 = (TextView) findViewById(R.id.textview59);
		textview60 = (TextView) findViewById(R.id.textview60);
		text_daal = (TextView) findViewById(R.id.text_daal);
		text_sabji = (TextView) findViewById(R.id.text_sabji);
		spinner = (Spinner) findViewById(R.id.spinner);
		// Private preferences file used by every watcher below; all writes go through apply, so
		// they are queued rather than waited for.
		recordPrefs = getSharedPreferences("record", MODE_PRIVATE);
		
		spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
				@Override
				public void onItemSelected(AdapterView<?> _parent, View _view, int _pos, long _id) {
					edittext1.setText(edittext1.getText());
					edittext2.setText(edittext2.getText());
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
				
			}
		});
		
		// Recomputes the whole first panel on every edit of edittext1, since onTextChanged fires
		// for each change to the text.
		edittext1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String _primaryCount = _charSeq.toString();
				
				if (!hasNumber(_primaryCount)) {
					primaryCount = 0;
				}
				else {
					primaryCount = Double.parseDouble(_primaryCount);
				}
				// Each factor is per unit of primaryCount. With 100 on position 0: oil 0.500, fuel
				// 10.000, daal 2.000, sabji 5.000, prices 80.00, 68.00, 150.00, 240.00 and 140.00.
				setWeight(weight_oil, (primaryCount * 0.005d));
				setWeight(weight_fuel, (primaryCount * 0.1d));
				// textview21 is the total cost per unit: for each spinner position the five price
				// factors add up to 6.78, e.g. position 0 gives 0.8 + 0.68 + 1.5 + 2.4 + 1.4.
				setAmount(textview21, (primaryCount * 6.78d));
				// textview22 uses the same 0.1 factor as the fuel weight; it is the amount
				// subtracted from edittext3's stock and one half of the total in textview15.
				setWeight(textview22, (primaryCount * 0.1d));
				setAmount(price_oil, (primaryCount * 0.8d));
				setAmount(price_masala, (primaryCount * 0.68d));
				setAmount(price_fuel, (primaryCount * 1.5d));
				// Only the daal and sabji rows depend on the spinner; if no item is selected, none
				// of the three blocks runs and those rows keep their previous text.
				if (spinner.getSelectedItemPosition() == 0) {
					setWeight(weight_daal, (primaryCount * 0.02d));
					setWeight(weight_sabji, (primaryCount * 0.05d));
					setAmount(price_daal, (primaryCount * 2.4d));
					setAmount(price_sabji, (primaryCount * 1.4d));
				}
				if (spinner.getSelectedItemPosition() == 1) {
					setWeight(weight_daal, (primaryCount * 0.03d));
					setWeight(weight_sabji, (primaryCount * 0.02d));
					setAmount(price_daal, (primaryCount * 3.24d));
					setAmount(price_sabji, (primaryCount * 0.56d));
				}
				if (spinner.getSelectedItemPosition() == 2) {
					setWeight(weight_daal, (primaryCount * 0.04d));
					setWeight(weight_sabji, (primaryCount * 0.01d));
					setAmount(price_daal, (primaryCount * 3.52d));
					setAmount(price_sabji, (primaryCount * 0.28d));
				}
				// Totals mix this panel's views with the second panel's, so they stay current
				// whichever count changes; setTotalWeight skips a total while either side is still
				// empty.
				setTotalWeight(textview15, textview22.getText().toString(), textview30.getText().toString());
				setTotalWeight(textview53, weight_daal.getText().toString(), weight_daal2.getText().toString());
				setTotalWeight(textview54, weight_sabji.getText().toString(), weight_sabji2.getText().toString());
				setTotalWeight(textview55, weight_oil.getText().toString(), weight_oil2.getText().toString());
				if (hasNumber(edittext3.getText().toString())) {
					// Remainder is the entered stock minus the required amount, e.g. stock 10 with
					// primaryCount 50 gives 10 - 5.000 = 5.000. It is saved under key "1", the same
					// key edittext3's own watcher writes.
					textview23.setText(new DecimalFormat("#0.000").format(Double.parseDouble(edittext3.getText().toString()) - Double.parseDouble(textview22.getText().toString())));
					recordPrefs.edit().putString("1", textview23.getText().toString()).apply();
				}
				// Money remainder: entered money minus total cost, e.g. 500 with primaryCount 50
				// gives 500 - 339.00 = 161.00, stored under "3" as edittext7's own watcher does.
				if (hasNumber(edittext7.getText().toString())) {
					textview59.setText(new DecimalFormat("#0.00").format(Double.parseDouble(edittext7.getText().toString()) - Double.parseDouble(textview21.getText().toString())));
					recordPrefs.edit().putString("3", textview59.getText().toString()).apply();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// Mirror of the edittext1 watcher for the second panel; every factor is 1.5 times its
		// first-panel counterpart, e.g. 0.0075 for oil and 10.17 for total cost.
		edittext2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String _upperPrimaryCount = _charSeq.toString();
				
				if (!hasNumber(_upperPrimaryCount)) {
					upperPrimaryCount = 0;
				}
				else {
					upperPrimaryCount = Double.parseDouble(_upperPrimaryCount);
				}
				// Formatted to four decimals rather than through setWeight, keeping the last digit
				// the 0.0075 factor produces, e.g. upperPrimaryCount 3 gives 0.0225, which three
				// decimals would cut short.
				weight_oil2.setText(new DecimalFormat("#0.0000").format(upperPrimaryCount * 0.0075d));
				setWeight(weight_fuel2, (upperPrimaryCount * 0.15d));
				setAmount(textview29, (upperPrimaryCount * 10.17d));
				// textview30 is the amount subtracted from edittext4's stock and the second half
				// of textview15's total.
				setWeight(textview30, (upperPrimaryCount * 0.15d));
				setAmount(price_oil2, (upperPrimaryCount * 1.2d));
				setAmount(price_masala2, (upperPrimaryCount * 1.02d));
				setAmount(price_fuel2, (upperPrimaryCount * 2.25d));
				if (spinner.getSelectedItemPosition() == 0) {
					setWeight(weight_daal2, (upperPrimaryCount * 0.03d));
					setWeight(weight_sabji2, (upperPrimaryCount * 0.075d));
					setAmount(price_daal2, (upperPrimaryCount * 3.6d));
					setAmount(price_sabji2, (upperPrimaryCount * 2.1d));
				}
				if (spinner.getSelectedItemPosition() == 1) {
					setWeight(weight_daal2, (upperPrimaryCount * 0.045d));
					setWeight(weight_sabji2, (upperPrimaryCount * 0.03d));
					setAmount(price_daal2, (upperPrimaryCount * 4.86d));
					setAmount(price_sabji2, (upperPrimaryCount * 0.84d));
				}
				if (spinner.getSelectedItemPosition() == 2) {
					setWeight(weight_daal2, (upperPrimaryCount * 0.06d));
					setWeight(weight_sabji2, (upperPrimaryCount * 0.015d));
					setAmount(price_daal2, (upperPrimaryCount * 5.28d));
					setAmount(price_sabji2, (upperPrimaryCount * 0.42d));
				}
				setTotalWeight(textview15, textview22.getText().toString(), textview30.getText().toString());
				setTotalWeight(textview53, weight_daal.getText().toString(), weight_daal2.getText().toString());
				setTotalWeight(textview54, weight_sabji.getText().toString(), weight_sabji2.getText().toString());
				setTotalWeight(textview55, weight_oil.getText().toString(), weight_oil2.getText().toString());
				// Recomputes the second panel's remainders with the new amounts, stored under "2"
				// and "4" just as edittext4's and edittext8's own watchers store them.
				if (hasNumber(edittext4.getText().toString())) {
					textview31.setText(new DecimalFormat("#0.000").format(Double.parseDouble(edittext4.getText().toString()) - Double.parseDouble(textview30.getText().toString())));
					recordPrefs.edit().putString("2", textview31.getText().toString()).apply();
				}
				if (hasNumber(edittext8.getText().toString())) {
					textview60.setText(new DecimalFormat("#0.00").format(Double.parseDouble(edittext8.getText().toString()) - Double.parseDouble(textview29.getText().toString())));
					recordPrefs.edit().putString("4", textview60.getText().toString()).apply();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// Sets the row labels to match the chosen position, then reapplies each count field's own
		// text.
		spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
				@Override
				public void onItemSelected(AdapterView<?> _parent, View _view, int _pos, long _id) {
					if (_pos == 0) {
						text_daal.setText("दाल");
						text_sabji.setText("सब्जी");
						textview47.setText("दाल");
						textview48.setText("सब्जी");
					}
					if (_pos == 1) {
						text_daal.setText("सोयाबीन");
						text_sabji.setText("आलू");
						textview47.setText("सोयाबीन");
						textview48.setText("आलू");
					}
					if (_pos == 2) {
						text_daal.setText("चना");
						text_sabji.setText("आलू");
						textview47.setText("चना");
						textview48.setText("आलू");
					}
					// Setting a field to its own text still fires its watcher, the only place the
					// per-position factors are applied, so both panels are recomputed for the new
					// position.
					edittext1.setText(edittext1.getText());
					edittext2.setText(edittext2.getText());
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> _parent) {
					
				}
		});
		
		// Recomputes the first panel's stock remainder when the stock itself is edited, using the
		// required amount already shown in textview22 instead of recalculating it.
		edittext3.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String weight = _charSeq.toString();
				if (hasNumber(weight)) {
					textview23.setText(new DecimalFormat("#0.000").format(Double.parseDouble(weight) - Double.parseDouble(textview22.getText().toString())));
					recordPrefs.edit().putString("1", textview23.getText().toString()).apply();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// Same as edittext3's watcher for the second panel's stock, measured against textview30
		// and stored under key "2".
		edittext4.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String weight = _charSeq.toString();
				if (hasNumber(weight)) {
					textview31.setText(new DecimalFormat("#0.000").format(Double.parseDouble(weight) - Double.parseDouble(textview30.getText().toString())));
					recordPrefs.edit().putString("2", textview31.getText().toString()).apply();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// Money remainder for the first panel: entered money minus the total cost already shown in
		// textview21, stored under "3".
		edittext7.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String money = _charSeq.toString();
				if (hasNumber(money)) {
					textview59.setText(new DecimalFormat("#0.00").format(Double.parseDouble(money) - Double.parseDouble(textview21.getText().toString())));
					recordPrefs.edit().putString("3", textview59.getText().toString()).apply();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// Same for the second panel, measured against textview29 and stored under key "4".
		edittext8.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String money = _charSeq.toString();
				if (hasNumber(money)) {
					textview60.setText(new DecimalFormat("#0.00").format(Double.parseDouble(money) - Double.parseDouble(textview29.getText().toString())));
					recordPrefs.edit().putString("4", textview60.getText().toString()).apply();
				}			
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
		
		// The two buttons add a typed amount onto a count, the price_daal views fold the daal cost
		// into sabji, and textview1 and textview2 act as tabs that switch panels.
		button1.setOnClickListener(_view -> addToPrimaryCount(_view));
		
		button2.setOnClickListener(_view -> addToUpperPrimaryCount(_view));
		
		price_daal.setOnClickListener(_view -> foldDaalPrices(_view));
		
		price_daal2.setOnClickListener(_view -> foldDaalPricesFromSecondPanel(_view));
		
		textview2.setOnClickListener(_view -> showInputPanel(_view));
		
		textview1.setOnClickListener(_view -> showOutputPanel(_view));
		
	}



	/**
	 * Stock and money fields start from the remainders saved last time, so each launch carries
	 * over what was left; an absent key gives an empty field. Because initViews has already run,
	 * filling these fields fires their watchers.
	 */
	private void loadSavedValues() {
		linear3.setVisibility(View.GONE);
		textview52.setText(String.format("App Version : %s", "1.9"));
		edittext3.setText(recordPrefs.getString("1", ""));
		edittext4.setText(recordPrefs.getString("2", ""));
		edittext7.setText(recordPrefs.getString("3", ""));
		edittext8.setText(recordPrefs.getString("4", ""));
		dayList.add("सोम,गुरू,शनी"); dayList.add("मंगल"); dayList.add("बुध, शुक्र"); 
		// Three entries, so spinner positions run 0 to 2, matching the three factor blocks in the
		// count watchers.
		spinner.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, dayList));
		((ArrayAdapter)spinner.getAdapter()).notifyDataSetChanged();
	}
	
	/**
	 * Adds edittext5 onto the count in edittext1 and clears edittext5; the sum is cast to long,
	 * dropping any fraction, e.g. 12 plus 3.7 gives 15.7 and shows "15". Nothing happens while
	 * edittext5 holds no number. Writing edittext1 fires its watcher, so the first panel
	 * recomputes.
	 */
	private void addToPrimaryCount(View v) {
			if (hasNumber(edittext5.getText().toString())) {
					if (hasNumber(edittext1.getText().toString())) {
							edittext1.setText(String.valueOf((long)(Double.parseDouble(edittext1.getText().toString()) + Double.parseDouble(edittext5.getText().toString()))));
					}else{
							edittext1.setText(String.valueOf((long)Double.parseDouble(edittext5.getText().toString())));
					}
					edittext5.setText("");
			}
	}
	
	/**
	 * Same as addToPrimaryCount, moving edittext6 onto edittext2 and so recomputing the second
	 * panel.
	 */
	private void addToUpperPrimaryCount(View v) {
			if (hasNumber(edittext6.getText().toString())) {
					if (hasNumber(edittext2.getText().toString())) {
							edittext2.setText(String.valueOf((long)(Double.parseDouble(edittext2.getText().toString()) + Double.parseDouble(edittext6.getText().toString()))));
					}else{
							edittext2.setText(String.valueOf((long)Double.parseDouble(edittext6.getText().toString())));
					}
					edittext6.setText("");
			}
	}
	
	/**
	 * Adds each panel's daal price into its sabji price, then puts defaultPrice in both daal
	 * prices, e.g. 240.00 and 140.00 become "0000" and 380.00. Both panels fold together whichever
	 * daal view was tapped, and the next count change overwrites these rows again.
	 */
	private void foldDaalPrices(View v) {
			price_sabji.setText(new DecimalFormat("#0.00").format(Double.parseDouble(price_daal.getText().toString()) + Double.parseDouble(price_sabji.getText().toString())));
			price_sabji2.setText(new DecimalFormat("#0.00").format(Double.parseDouble(price_daal2.getText().toString()) + Double.parseDouble(price_sabji2.getText().toString())));
			price_daal.setText(defaultPrice);
			price_daal2.setText(defaultPrice);
	}
	
	/**
	 * Same steps as foldDaalPrices, bound to the second panel's daal price.
	 */
	private void foldDaalPricesFromSecondPanel(View v) {
			price_sabji.setText(new DecimalFormat("#0.00").format(Double.parseDouble(price_daal.getText().toString()) + Double.parseDouble(price_sabji.getText().toString())));
			price_sabji2.setText(new DecimalFormat("#0.00").format(Double.parseDouble(price_daal2.getText().toString()) + Double.parseDouble(price_sabji2.getText().toString())));
			price_daal.setText(defaultPrice);
			price_daal2.setText(defaultPrice);
	}
	
	/**
	 * Shows linear3, hides linear2 and swaps the tab colours; the interstitial appears only if one
	 * has loaded, otherwise the tap just logs.
	 */
	private void showInputPanel(View v) {
			textview2.setBackgroundColor(0xFF7E57C2);
			textview1.setBackgroundColor(0xFF959393);
			linear2.setVisibility(View.GONE);
			linear3.setVisibility(View.VISIBLE);
			if (interstitialAd != null) {
					interstitialAd.show(MainActivity.this);
			} else {
					Log.d("TAG", "The interstial ad was not ready yet");
			}
	}
	
	/**
	 * Reverse of showInputPanel, with no ad.
	 */
	private void showOutputPanel(View v) {
			textview1.setBackgroundColor(0xFF7E57C2);
			textview2.setBackgroundColor(0xFF959393);
			linear3.setVisibility(View.GONE);
			linear2.setVisibility(View.VISIBLE);
	}

	private static void onAdsInitialized(InitializationStatus initializationStatus) {
		//Google AdMob
	}




    /**
     * Two decimals for money values; DecimalFormat rounds with its default HALF_EVEN mode.
     */
    public void setAmount (TextView obj, double value) {
		obj.setText(new DecimalFormat("#0.00").format(value));
	}
	
	/**
	 * Sums two formatted weights and adds a literal " Kg" suffix, e.g. "5.000" and "7.500" give
	 * "12.500 Kg"; if either string is empty the view keeps its old text.
	 */
	public void setTotalWeight (TextView obj, String primaryWeight, String upperPrimaryWeight) {
		if (!primaryWeight.equals("") && !upperPrimaryWeight.equals("")) {
			obj.setText(new DecimalFormat("#0.000 Kg").format(Double.parseDouble(primaryWeight) + Double.parseDouble(upperPrimaryWeight)));
		}
	}
	
	/**
	 * False for an empty field and for a lone "-" or ".", which is what a field holds mid-typing
	 * and Double.parseDouble rejects.
	 */
	private boolean hasNumber(String text) {
		return !text.isEmpty() && !text.equals("-") && !text.equals(".");
	}
	
	/**
	 * Three decimals for weights; the remainder and total code parses these strings back into
	 * numbers.
	 */
	public void setWeight (TextView obj, double value) {
		obj.setText(new DecimalFormat("#0.000").format(value));
	}
	
	@Override
	public void onBackPressed() {
		// Ends the activity directly on back.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the layout must be set before initViews can find views, and initViews
		// must precede loadSavedValues.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initViews();
		loadSavedValues();
		// Starts the Mobile Ads SDK; the completion callback does nothing.
		MobileAds.initialize(this, status -> onAdsInitialized(status));
		String adUnitId = "ca-app-pub-0000000000000000/0000000000";
		// Loading is asynchronous and the callback stores the result in interstitialAd, so a tab
		// tap before it arrives shows no ad.
		InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.i("TAG", adError.getMessage());
						interstitialAd = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
						Log.i("TAG", "onAdLoaded");
					}
				});
	}
}
