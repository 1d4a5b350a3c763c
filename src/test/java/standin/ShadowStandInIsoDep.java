package standin;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/** Hands IsoDep's exchanges to the stand-in card of its tag. */
@Implements(IsoDep.class)
public class ShadowStandInIsoDep extends ShadowIsoDep {
    private StandInCard card;

    @Implementation
    @Override
    protected void __constructor__(Tag tag) {
        // cardOf builds a new card on every call, so two IsoDep objects on one tag talk to
        // separate cards.
        card = StandInTags.cardOf(tag);
    }

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        return card.transceive(data);
    }

    @Implementation
    protected byte[] getHistoricalBytes() {
        return card.getHistoricalBytes();
    }
}
