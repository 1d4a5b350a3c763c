/*
 * Builds the list adapters and the card view against a bare AppCompatActivity and checks the rows
 * they render: transaction rows, paired log rows with their TLV detail, application rows and the
 * grouped card number. Rows are built either by calling the adapter directly or, where clicks or
 * layout matter, by attaching a RecyclerView and laying it out by hand. Expansion follows each
 * ExpandableItem's expanded flag or the preferences for log detail and donation, which the @After
 * method clears.
 */
package nfc.credit.card.reader.fragment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.fragment.adapter.ApplicationAdapter;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.github.brivoro.emvnfccard.model.EmvTransactionRecord;

import item.ExpandableItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import nfc.credit.card.reader.model.PreferencesPrefs;
import nfc.credit.card.reader.view.CreditCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    @After
    public void clearPreferences() {
        PreferencesPrefs.get(RuntimeEnvironment.getApplication()).edit().clear().apply();
    }

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void transactionRowShowsDateAmountAndDetailWhenExpanded() {
        // The date format follows the default locale; US gives month/day/two-digit year, so 12
        // March 2026 shows as 3/12/26.
        Locale.setDefault(Locale.US);
        EmvTransactionRecord record = new EmvTransactionRecord();
        record.setAmount(12.5f);
        record.setCurrency("EUR");
        record.setDate(new GregorianCalendar(2026, Calendar.MARCH, 12).getTime());
        record.setTransactionType("PURCHASE");
        record.setTerminalCountry("FR");
        ExpandableItem<EmvTransactionRecord> item = new ExpandableItem<>(record);
        TransactionAdapter adapter = new TransactionAdapter(Arrays.asList(item));

        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("3/12/26", text(row, R.id.transaction_date));
        // The amount is shown with two decimals followed by the currency code, so 12.5 becomes
        // 12.50 EUR.
        assertEquals("12.50 EUR", text(row, R.id.transaction_amount));
        assertEquals(View.GONE, row.findViewById(R.id.transaction_detail).getVisibility());
        item.expanded = true;
        // The row is passed back in to be reused, and once the item is expanded it must show the
        // detail.
        row = adapter.getView(0, row, new FrameLayout(activity));
        assertEquals("Terminal country: FR", text(row, R.id.transaction_detail));
        assertEquals(View.VISIBLE, row.findViewById(R.id.transaction_detail).getVisibility());
    }

    private LogAdapter$ViewHolder bind(LogItemAdapter adapter, RecyclerView parent) {
        // View type 0 and position 0 are passed every time, so each call rebinds the first row
        // into a new holder after the flags change.
        LogAdapter$ViewHolder holder = (LogAdapter$ViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void logRowsPairExchangesAndShowTheTlvDetail() {
        ArrayList<ExpandableItem<String>> entries = new ArrayList<>(Arrays.asList(
                new ExpandableItem<>("80 CA 9F 17 00"), new ExpandableItem<>("9F 17 01 03 90 00"),
                new ExpandableItem<>("80 CA 9F 36 00")));
        LogItemAdapter adapter = new LogItemAdapter(entries);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // Entries pair up as command and response, so three entries give 3 / 2 = 1 row and the
        // last, unpaired command is left out.
        assertEquals(1, adapter.getItemCount());
        LogAdapter$ViewHolder holder = bind(adapter, parent);
        assertEquals("80 CA 9F 17 00", holder.send.getText().toString());
        assertEquals(View.GONE, holder.detail.getVisibility());

        entries.get(0).expanded = true;
        holder = bind(adapter, parent);
        // The detail parses the response 9F 17 01 03 90 00 as tag 9F17 with length 01 and value
        // 03, named after the tag, then shows the last two bytes as SW 9000.
        assertEquals("9F17 01 -- PIN Try Counter\n  03\nSW 9000", holder.detail.getText().toString());

        entries.get(0).expanded = false;
        // With the expand-log preference set, the detail shows even though the item is not
        // expanded.
        PreferencesPrefs.get(activity).putExepndLogDetail(true);
        assertEquals(View.VISIBLE, bind(adapter, parent).detail.getVisibility());
    }

    @Test
    public void rowClickExpandsOnlyForDonors() {
        ArrayList<ExpandableItem<String>> entries = new ArrayList<>(Arrays.asList(
                new ExpandableItem<>("80 CA 9F 17 00"), new ExpandableItem<>("9F 17 01 03 90 00")));
        LogItemAdapter adapter = new LogItemAdapter(entries);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        // The list is measured and laid out by hand at 480 by 800 so that it creates a first row
        // to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);

        row.performClick();
        // Without the donation flag, the click leaves the row collapsed and shows a dialog
        // instead.
        assertFalse(entries.get(0).expanded);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PreferencesPrefs.get(activity).putAlreadyDonate(true);
        row.performClick();
        assertTrue(entries.get(0).expanded);
    }

    @Test
    public void applicationAdapterListsEachApplicationWithItsRows() {
        Application application = new Application();
        // The AID bytes are shown as spaced two-digit hex, and a priority that was never set shows
        // as 0.
        application.setAid(new byte[] {(byte) 0xA0, 0, 0, 0, 0x42, 0x10, 0x10});
        application.setApplicationLabel("CB");
        application.setLeftPinTry(3);
        application.setTransactionCounter(-1);
        ApplicationAdapter adapter = new ApplicationAdapter(activity, Arrays.asList(application));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        String texts = standin.Screens.texts(activity);
        assertTrue(texts, texts.startsWith("Application CB\nAID\nA0 00 00 00 42 10 10\nLabel\nCB\nPriority\n0\nPIN tries left\n3 times\n"));
    }

    @Test
    public void cardViewShowsNumberInGroupsAndExpiry() {
        EmvCard card = new EmvCard();
        card.setCardNumber("4970101234567893");
        // Only the month and two-digit year of the expiry are shown, so 30 September 2028 becomes
        // 09/28.
        card.setExpireDate(new GregorianCalendar(2028, Calendar.SEPTEMBER, 30).getTime());
        CreditCardView view = new CreditCardView(activity, null);
        view.setCard(card);
        activity.setContentView(view);
        String texts = standin.Screens.texts(activity);
        assertTrue(texts, texts.startsWith("4970 1012 3456 7893\n09/28\n"));
    }
}
