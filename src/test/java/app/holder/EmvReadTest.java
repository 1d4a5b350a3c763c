/*
 * Reads simulated EMV cards from StandInCard profiles through the library's EmvTemplate and checks
 * what the parser pulls out of each. Each test calls read, which wraps the profile's tag in an
 * IsoDep, connects it and hands it to the template through a MultiTypeHolder; the template is set
 * to read every AID and its transaction log. Besides the parsed card, the holder's second field
 * keeps the exchanges, and the payment test checks them. A last test checks CardNumberValidator on
 * its own.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.nfc.tech.IsoDep;

import com.github.brivoro.emvnfccard.enums.EmvCardScheme;
import com.github.brivoro.emvnfccard.exception.CommunicationException;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.github.brivoro.emvnfccard.model.EmvTransactionRecord;
import com.github.brivoro.emvnfccard.model.enums.CardStateEnum;
import com.github.brivoro.emvnfccard.parser.EmvTemplate;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInCard;
import standin.StandInTags;
import text.CardNumberValidator;

@RunWith(RobolectricTestRunner.class)
public class EmvReadTest {

    /**
     * Kept in a field so a test can look at provider.second after read returns.
     */
    private MultiTypeHolder provider;

    private EmvCard read(StandInCard.Profile profile) throws Exception {
        provider = new MultiTypeHolder(22);
        IsoDep isoDep = IsoDep.get(StandInTags.tag(profile));
        // The tag is connected here, before the template sends any command.
        isoDep.connect();
        provider.first = isoDep;
        return EmvTemplate.Builder().setProvider(provider)
                .setConfig(EmvTemplate.Config().setReadAllAids(true).setReadTransactions(true))
                .build().readEmvCard();
    }

    @Test
    public void paymentCardIsReadWithItsLog() throws Exception {
        EmvCard card = read(StandInCard.Profile.PAYMENT);
        assertEquals(CardStateEnum.ACTIVE, card.getState());
        assertEquals(StandInCard.PAYMENT_NUMBER, card.getCardNumber());
        assertEquals("09/28", new SimpleDateFormat("MM/yy", Locale.US).format(card.getExpireDate()));
        assertEquals("JOHN", card.getHolderFirstname());
        assertEquals(EmvCardScheme.VISA, card.getType());
        assertEquals("78807002", card.getAt());
        List<Application> applications = card.getApplications();
        assertEquals(2, applications.size());
        assertEquals("VISA CREDIT", applications.get(0).getApplicationLabel());
        assertEquals(3, applications.get(0).getLeftPinTry());
        assertEquals(42, applications.get(0).getTransactionCounter());
        EmvTransactionRecord first = applications.get(0).getListTransactions().get(0);
        assertEquals(3, applications.get(0).getListTransactions().size());
        assertEquals(12.5f, first.getAmount(), 0.001f);
        assertEquals("EUR", first.getCurrency());
        assertEquals("PURCHASE", first.getTransactionType());
        assertEquals("REFUND", applications.get(0).getListTransactions().get(2).getTransactionType());

        // Entries come in pairs, each command followed by its response, so the count is even;
        // entry 0 is the first command sent, and its response ends with 90 00.
        List<?> log = (List<?>) provider.second;
        assertEquals(0, log.size() % 2);
        assertEquals("00 A4 04 00 0E 32 50 41 59 2E 53 59 53 2E 44 44 46 30 31 00", log.get(0));
        assertTrue(((String) log.get(1)).endsWith("90 00"));
    }

    @Test
    public void lockedAndNonPaymentCardsGiveTheirStates() throws Exception {
        EmvCard locked = read(StandInCard.Profile.LOCKED);
        assertEquals(CardStateEnum.LOCKED, locked.getState());
        assertEquals(null, locked.getCardNumber());
        // A card that is not a payment card still gives back a card, with the state UNKNOWN.
        assertEquals(CardStateEnum.UNKNOWN, read(StandInCard.Profile.NOT_PAYMENT).getState());
    }

    @Test(expected = CommunicationException.class)
    public void lostCardSurfacesAsCommunicationException() throws Exception {
        // A card that stops answering makes readEmvCard throw CommunicationException, where other
        // cards give back a card with a state.
        read(StandInCard.Profile.LOST);
    }

    @Test
    public void cardNumbersNeedDigitsWithAValidLuhnSum() {
        // The expectations follow the Luhn check: for 4970101234567893, double every second digit
        // from the right and sum the resulting digits to get 70, a multiple of 10, so it passes
        // with or without spaces. Ending in 4 gives 71, which fails, and letters fail outright.
        assertTrue(CardNumberValidator.isValid("4970 1012 3456 7893"));
        assertFalse(CardNumberValidator.isValid("4970101234567894"));
        assertFalse(CardNumberValidator.isValid("49701012345678AB"));
    }
}
