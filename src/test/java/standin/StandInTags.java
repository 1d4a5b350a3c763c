package standin;

import android.nfc.Tag;
import android.os.Bundle;

/** Tags of the stand-in cards: the tag's id names the profile, IsoDep reaches the card. */
public final class StandInTags {
    private static final int NFC_A = 1;
    private static final int ISO_DEP = 3;

    private StandInTags() {
    }

    public static Tag tag(StandInCard.Profile profile) {
        // Each tech in the list gets its own empty extras Bundle, in the same order.
        return Tag.createMockTag(new byte[]{(byte) profile.ordinal()}, new int[]{NFC_A, ISO_DEP},
                new Bundle[]{new Bundle(), new Bundle()}, 0L);
    }

    /** A tag that only speaks NFC-A, so it has no IsoDep. */
    public static Tag tagWithoutIsoDep() {
        return Tag.createMockTag(new byte[]{0}, new int[]{NFC_A}, new Bundle[]{new Bundle()}, 0L);
    }

    static StandInCard cardOf(Tag tag) {
        // An id byte past the last profile's ordinal makes this throw.
        return new StandInCard(StandInCard.Profile.values()[tag.getId()[0]]);
    }
}
