/*
 * Checks under Robolectric that the application starts with its database helper and OCR font. It
 * also checks that CardDetailStore round-trips a card detail: it saves the detail, finds it by id,
 * saves it again as an update, counts it and deletes it.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.github.brivoro.emvnfccard.EmvApplication;
import com.github.brivoro.emvnfccard.model.EmvCard;

import java.util.ArrayList;
import java.util.Arrays;

import nfc.credit.card.reader.model.CardDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardDetailStoreTest {

    @Test
    public void applicationStartsWithItsStoreAndFont() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EmvApplication);
        assertNotNull(EmvApplication.instance.databaseHelper);
        assertNotNull(EmvApplication.ocrFont);
    }

    @Test
    public void cardIsSavedFoundUpdatedAndCleared() throws Exception {
        EmvCard card = new EmvCard();
        card.setCardNumber("4970101234567893");
        CardDetail detail = new CardDetail();
        detail.setCard(card);
        detail.setLogList(new ArrayList<>(Arrays.asList("00 A4", "90 00")));
        CardDetailStore.save(detail);

        // The id is read after save, so this lookup relies on save having given the detail its id.
        CardDetail found = CardDetailStore.findById(detail.getId());
        assertEquals("4970101234567893", found.getCard().getCardNumber());
        assertEquals(Arrays.asList("00 A4", "90 00"), found.getLogList());

        detail.setName("Mine");
        // Saving the same object a second time must update its row. The count of 1 that follows
        // proves that no second row was added.
        CardDetailStore.save(detail);
        assertEquals(1, CardDetailStore.count(null, null));
        assertEquals("Mine", CardDetailStore.findById(detail.getId()).getName());

        // Deleting every stored CardDetail brings the count back to zero for the next check.
        CardDetailStore.deleteAll(CardDetail.class);
        assertEquals(0, CardDetailStore.count(null, null));
    }
}
