/*
 * Follows the city round trip through both screens. The tax screen opens the city list, and a tap
 * on a city sends an Intent back to the tax screen. That Intent, after a parcel round trip, sets
 * the city used by the calculation.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    @Test
    public void pickedCityReopensTheTaxScreen() {
        IncomeTaxActivity tax = Robolectric.buildActivity(IncomeTaxActivity.class).setup().get();
        // Tapping the city field must start CitySelectActivity; the same Intent then builds it.
        tax.findViewById(R.id.tv_city).performClick();
        Intent open = shadowOf(tax).getNextStartedActivity();
        assertEquals(CitySelectActivity.class.getName(), open.getComponent().getClassName());

        CitySelectActivity select = Robolectric.buildActivity(CitySelectActivity.class, open).setup().get();
        LinearLayout list = select.findViewById(R.id.ll_city_list);
        assertEquals(CitySelectActivity.getCities().size(), list.getChildCount());
        // The fourth row is expected to be 上海.
        TextView shanghai = (TextView) list.getChildAt(3);
        assertEquals("上海", shanghai.getText().toString());
        shanghai.performClick();
        Intent picked = shadowOf(select).getNextStartedActivity();
        assertTrue(select.isFinishing());
        assertEquals(IncomeTaxActivity.class.getName(), picked.getComponent().getClassName());
        // With CLEAR_TOP, a running tax screen below is reused rather than stacked.
        assertTrue((picked.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The city travels marshalled, as between real activities.
        Parcel parcel = Parcel.obtain();
        picked.writeToParcel(parcel, 0);
        // Rewinds to the start so the copy reads what was written; a non-parcelable extra would
        // fail here.
        parcel.setDataPosition(0);
        Intent travelled = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        tax = Robolectric.buildActivity(IncomeTaxActivity.class, travelled).setup().get();
        assertEquals("上海", ((TextView) tax.findViewById(R.id.select_cities)).getText().toString());
        ((EditText) tax.findViewById(R.id.input_salary)).setText("10000");
        // 10000 × 17.5% = 1750, shown with a thousands separator.
        tax.findViewById(R.id.button_calculate_after_tax_income).performClick();
        // 上海: 8% + 2% + 0.5% + 7% personal.
        assertEquals("1,750", ((TextView) tax.findViewById(R.id.text_full_insurance)).getText().toString());
    }
}
