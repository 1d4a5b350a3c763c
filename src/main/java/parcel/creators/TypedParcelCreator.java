/*
 * Rebuilds thirty value types from parcel data, and creates typed arrays of them, through one
 * Parcelable.Creator whose integer selector is fixed at construction. Most branches of
 * createFromParcel follow one pattern. They take an end position from b0_2.A0 and read int headers
 * until the data position reaches it, dispatching on each header's low 16 bits to a typed reader
 * and handing unrecognised headers to b0_2.v0. They then call b0_2.y with the same end position
 * and build the object from locals, which keep their defaults when a field is absent. The
 * badge-state branch reads a fixed sequence instead, the ParcelImpl branch hands the parcel to its
 * constructor, and newArray must keep the same numbering.
 */
package parcel.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzs;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * {@code Parcelable.Creator} shared by several parcelable types; {@code kind}
 * selects which type is read from the parcel and which array is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator
{
    /**
     * Set once in the constructor and read by both createFromParcel and newArray. Values 0 to 28
     * pick a specific type, and every other value, negative ones included, falls to the default
     * branches that produce zzak. Because the field is final, one instance always yields one type,
     * so each type needs its own instance.
     */
    public final int kind;

    /**
     * Stores the selector without any range check; an out-of-range value is not rejected here but
     * maps to the zzak branch in both methods.
     */
    public TypedParcelCreator(int kind) { this.kind = kind; }

    /**
     * Reads one object from the parcel's current data position. In the header-loop branches, the
     * loop compares dataPosition with the value from b0_2.A0, so that value acts as an absolute
     * position, not a count. A local that no header sets keeps its initial value. A repeated field
     * id overwrites the earlier value, because the last assignment wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The case numbers here must line up with those in newArray, so adding a type means adding
        // the same number to both switches.
        switch (this.kind) {
            case 0:
            {
                // Captured once before the loop and reused for the b0_2.y call, so both the loop
                // bound and that call see the same end position.
                int additionalData = b0_2.A0(parcel);
                ArrayList transitionEvents = null;
                Bundle extra = null;
                // Stops as soon as the position reaches or passes the end value. If A0 gives a
                // position at or before the current one, no header is read, and both locals stay
                // null when passed to the constructor.
                while (parcel.dataPosition() < additionalData)
                {
                    // Each field starts with an int header. The whole int is passed on to the
                    // reader, but only its low 16 bits select the case: a header of 0x00080002
                    // casts to char 2 and is read as the bundle.
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        // Ids 1 and 2 are the only ones this type understands. Without id 1, the
                        // list reaches the constructor as null.
                        transitionEvents = b0_2.w(parcel, id, ActivityTransitionEvent.CREATOR);
                        break;
                    case '\002':
                        extra = b0_2.l(parcel, id);
                        break;
                    default:
                        // Unknown ids go to v0 instead of failing this method, so data with extra
                        // field ids still produces an object from the ids that are known.
                        b0_2.v0(parcel, id);
                    }
                }
                // Called after the loop with the same end value and before the object is built. It
                // therefore runs even when no header matched a known id.
                b0_2.y(parcel, additionalData);
                return new ActivityTransitionResult(transitionEvents, extra);
            }
            case 1:
            {
                int additionalData = b0_2.A0(parcel);
                int type = 0;
                int confidence = 0;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        type = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        confidence = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Built with the no-argument constructor, after which the two parsed ints are
                // assigned straight to its fields h and i. A parcel lacking id 1 or 2 leaves 0 in
                // the matching field.
                DetectedActivity detectedActivity = new DetectedActivity();
                detectedActivity.h = type;
                detectedActivity.i = confidence;
                return detectedActivity;
            }
            case 2:
            {
                int additionalData = b0_2.A0(parcel);
                // Defaults used when an id is absent: the largest long for maxAge, 50 for the
                // interval, true for separateBatches, 0 for the displacement and the largest int
                // for maxBatches. The constructor receives these unchanged if the parcel never
                // mentions the id.
                long maxAge = Long.MAX_VALUE;
                long intervalMillis = 50L;
                boolean separateBatches = true;
                float smallestDisplacementMeters = 0.0F;
                int maxBatches = Integer.MAX_VALUE;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        separateBatches = b0_2.j0(parcel, id);
                        break;
                    case '\002':
                        intervalMillis = b0_2.n0(parcel, id);
                        break;
                    case '\003':
                        smallestDisplacementMeters = b0_2.k0(parcel, id);
                        break;
                    case '\004':
                        maxAge = b0_2.n0(parcel, id);
                        break;
                    case '\005':
                        maxBatches = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zzs(separateBatches, intervalMillis, smallestDisplacementMeters, maxAge, maxBatches);
            }
            case 3:
            {
                int additionalData = b0_2.A0(parcel);
                String placeId = null;
                int placeType = 0;
                String serviceData = null;
                String source = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        // Id 1 is the int and id 2 is the place id string, yet the constructor
                        // takes placeId first. Field ids and argument positions differ, so pair
                        // them by name when editing.
                        placeType = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        placeId = b0_2.t(parcel, id);
                        break;
                    case '\003':
                        serviceData = b0_2.t(parcel, id);
                        break;
                    case '\004':
                        source = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new PlaceReport(placeId, placeType, serviceData, source);
            }
            case 4:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                String id = null;
                String tokenId = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String givenName = null;
                String familyName = null;
                ArrayList grantedScopes = null;
                String serverAuthCode = null;
                String phoneNumber = null;
                long expirationTime = 0L;
                while (parcel.dataPosition() < additionalData)
                {
                    // Same header scheme as the other branches; only the local's name differs.
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, header);
                        break;
                    case '\002':
                        id = b0_2.t(parcel, header);
                        break;
                    case '\003':
                        tokenId = b0_2.t(parcel, header);
                        break;
                    case '\004':
                        email = b0_2.t(parcel, header);
                        break;
                    case '\005':
                        displayName = b0_2.t(parcel, header);
                        break;
                    case '\006':
                        photoUrl = (Uri) b0_2.r(parcel, header, Uri.CREATOR);
                        break;
                    case '\007':
                        givenName = b0_2.t(parcel, header);
                        break;
                    case '\t':
                        familyName = b0_2.t(parcel, header);
                        break;
                    case '\n':
                        grantedScopes = b0_2.w(parcel, header, Scope.CREATOR);
                        break;
                    case '\013':
                        serverAuthCode = b0_2.t(parcel, header);
                        break;
                    case '\f':
                        phoneNumber = b0_2.t(parcel, header);
                        break;
                    // '\b' is id 8. It sits after ids 9 to 12, which changes nothing because case
                    // order does not affect matching. The other escapes map as '\t' 9, '\n' 10,
                    // '\013' 11 and '\f' 12.
                    case '\b':
                        expirationTime = b0_2.n0(parcel, header);
                        break;
                    default:
                        b0_2.v0(parcel, header);
                    }
                }
                b0_2.y(parcel, additionalData);
                // The constructor takes expirationTime right after givenName and before
                // familyName, so the argument list does not follow the id order. expirationTime
                // stays 0 when id 8 is absent.
                return new GoogleSignInAccount(versionCode, id, tokenId, email, displayName, photoUrl, givenName, expirationTime, familyName, grantedScopes, serverAuthCode, phoneNumber);
            }
            case 5:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                ArrayList scopes = null;
                Account account = null;
                boolean idTokenRequested = false;
                boolean serverAuthRequested = false;
                boolean forceCodeForRefreshToken = false;
                String serverClientId = null;
                String hostedDomain = null;
                // Declared as a plain List. The loop below casts it to a list of extension
                // parcelables before iterating.
                List extensions = null;
                String logSessionId = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        scopes = b0_2.w(parcel, id, Scope.CREATOR);
                        break;
                    case '\003':
                        account = (Account) b0_2.r(parcel, id, Account.CREATOR);
                        break;
                    case '\004':
                        idTokenRequested = b0_2.j0(parcel, id);
                        break;
                    case '\005':
                        serverAuthRequested = b0_2.j0(parcel, id);
                        break;
                    case '\006':
                        forceCodeForRefreshToken = b0_2.j0(parcel, id);
                        break;
                    case '\007':
                        serverClientId = b0_2.t(parcel, id);
                        break;
                    case '\b':
                        hostedDomain = b0_2.t(parcel, id);
                        break;
                    case '\t':
                        extensions = b0_2.w(parcel, id, GoogleSignInOptionsExtensionParcelable.CREATOR);
                        break;
                    case '\n':
                        logSessionId = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                Parcelable.Creator creator = GoogleSignInOptions.CREATOR;
                HashMap extensionsMap = new HashMap();
                // A missing id 9 leaves the list null, which gives an empty map here rather than a
                // null one.
                if (extensions != null)
                {
                    for (GoogleSignInOptionsExtensionParcelable iterator : (List<GoogleSignInOptionsExtensionParcelable>) extensions)
                    {
                        // Entries are keyed by each extension's field i. Two extensions with the
                        // same key keep only the later one, because HashMap.put replaces the
                        // earlier mapping.
                        extensionsMap.put(Integer.valueOf(iterator.i), iterator);
                    }
                }
                // Receives the map built above, not the raw list read from the parcel.
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionsMap, logSessionId);
            }
            case 6:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                int statusCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    char c = (char) id;
                    switch (c)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        statusCode = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        intent = (Intent) b0_2.r(parcel, id, Intent.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // zaa receives the two ints and the Intent in id order 1, 2, 3; absent ones stay 0
                // or null.
                return new zaa(versionCode, statusCode, intent);
            }
            case 7:
            {
                int additionalData = b0_2.A0(parcel);
                ArrayList list = null;
                String serverManagedId = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        // Id 1 is read with b0_2.u, which, unlike the list reads in the other
                        // branches, is called without a creator argument.
                        list = b0_2.u(parcel, id);
                        break;
                    case '\002':
                        serverManagedId = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zag(list, serverManagedId);
            }
            case 8:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                zat resolveAccountResponse = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        // The nested value is read with zat's own creator; zat is also the type
                        // that case 25 of this switch builds.
                        resolveAccountResponse = (zat) b0_2.r(parcel, id, zat.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zai(versionCode, resolveAccountResponse);
            }
            case 9:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                zav saveAccountLinkingTokenResponse = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        connectionResult = (ConnectionResult) b0_2.r(parcel, id, ConnectionResult.CREATOR);
                        break;
                    case '\003':
                        // Both nested values pass their own creators to b0_2.r. ConnectionResult
                        // and zav are types this switch also builds, in cases 11 and 26.
                        saveAccountLinkingTokenResponse = (zav) b0_2.r(parcel, id, zav.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zak(versionCode, connectionResult, saveAccountLinkingTokenResponse);
            }
            case 10:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                int type = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        type = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        bundle = b0_2.l(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // All three values keep 0 or null when their ids are absent, and are passed in id
                // order 1, 2, 3.
                return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
            }
            case 11:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String serviceImageUrl = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        statusCode = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        pendingIntent = (PendingIntent) b0_2.r(parcel, id, PendingIntent.CREATOR);
                        break;
                    case '\004':
                        serviceImageUrl = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Four values in id order 1 to 4 go straight to the constructor; a missing
                // pendingIntent or URL string stays null.
                return new ConnectionResult(versionCode, statusCode, pendingIntent, serviceImageUrl);
            }
            case 12:
            {
                int additionalData = b0_2.A0(parcel);
                String name = null;
                int oldVersion = 0;
                // Defaults to -1 rather than 0, so a parcel without id 3 produces a Feature built
                // with -1 for this argument.
                long version = -1L;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    // A copy of the header used only as the switch selector; the readers below
                    // still receive id, which holds the same value.
                    int serviceClass = id;
                    switch ((char) serviceClass)
                    {
                    case '\001':
                        name = b0_2.t(parcel, id);
                        break;
                    case '\002':
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        version = b0_2.n0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new Feature(name, oldVersion, version);
            }
            case 13:
            {
                int additionalData = b0_2.A0(parcel);
                String packageName = null;
                boolean log = false;
                boolean debug = false;
                IBinder serviceBinder = null;
                boolean limitedQuota = false;
                boolean forceThrottle = false;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        packageName = b0_2.t(parcel, id);
                        break;
                    case '\002':
                        log = b0_2.j0(parcel, id);
                        break;
                    case '\003':
                        debug = b0_2.j0(parcel, id);
                        break;
                    case '\004':
                        // The binder for id 4 is read by b0_2.l0, the same reader that cases 15
                        // and 26 use for their IBinder fields.
                        serviceBinder = b0_2.l0(parcel, id);
                        break;
                    case '\005':
                        limitedQuota = b0_2.j0(parcel, id);
                        break;
                    case '\006':
                        forceThrottle = b0_2.j0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zzo(packageName, log, debug, serviceBinder, limitedQuota, forceThrottle);
            }
            case 14:
            {
                int additionalData = b0_2.A0(parcel);
                boolean limited = false;
                String nlpdebugSessionId = null;
                int attemptLimit = 0;
                int memoryBufferLimit = 0;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        limited = b0_2.j0(parcel, id);
                        break;
                    case '\002':
                        nlpdebugSessionId = b0_2.t(parcel, id);
                        break;
                    case '\003':
                        attemptLimit = b0_2.m0(parcel, id);
                        break;
                    case '\004':
                        memoryBufferLimit = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Each of the four locals keeps false, null or 0 when its id is absent.
                return new zzq(limited, nlpdebugSessionId, attemptLimit, memoryBufferLimit);
            }
            case 15:
            {
                int additionalData = b0_2.A0(parcel);
                // Locals follow constructor order, not id order. Id 3 fills batched, the third
                // constructor argument, while id 1, the package name, comes first.
                boolean batched = false;
                String packageName = null;
                boolean limitedQuota = false;
                IBinder callbackBinder = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        packageName = b0_2.t(parcel, id);
                        break;
                    case '\002':
                        callbackBinder = b0_2.l0(parcel, id);
                        break;
                    case '\003':
                        batched = b0_2.j0(parcel, id);
                        break;
                    case '\004':
                        limitedQuota = b0_2.j0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Fully qualified because the imported simple name zzs already refers to the
                // location type built in case 2; the two are different classes.
                return new com.google.android.gms.common.zzs(packageName, callbackBinder, batched, limitedQuota);
            }
            case 16:
            {
                int additionalData = b0_2.A0(parcel);
                String scopeUri = null;
                int oldVersion = 0;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        scopeUri = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Scope takes the URI string first and the int second, the reverse of ids 1 and 2.
                return new Scope(scopeUri, oldVersion);
            }
            case 17:
            {
                int additionalData = b0_2.A0(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    char c = (char) id;
                    switch (c)
                    {
                    case '\001':
                        statusCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        statusMessage = b0_2.t(parcel, id);
                        break;
                    case '\003':
                        pendingIntent = (PendingIntent) b0_2.r(parcel, id, PendingIntent.CREATOR);
                        break;
                    case '\004':
                        connectionResult = (ConnectionResult) b0_2.r(parcel, id, ConnectionResult.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // statusMessage, pendingIntent and connectionResult stay null when absent, and
                // statusCode stays 0.
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 18:
            {
                // No header loop and no end position here. Values are taken in one fixed sequence,
                // so this branch works only if the parcel holds exactly these values in exactly
                // this order.
                int initialP = 255;
                int initialR = -2;
                int initialS = -2;
                int initialT = -2;
                Boolean initialA = Boolean.valueOf(true);
                com.google.android.material.badge.BadgeState.State savedState = new com.google.android.material.badge.BadgeState.State(0);
                savedState.p = initialP;
                savedState.r = initialR;
                savedState.s = initialS;
                savedState.t = initialT;
                savedState.A = initialA;
                // The order of reads is the data format: h as a plain int, then seven Integers
                // through readSerializable, then p as a plain int. Swapping or removing any line
                // shifts every later value.
                savedState.h = parcel.readInt();
                savedState.i = (Integer) parcel.readSerializable();
                savedState.j = (Integer) parcel.readSerializable();
                savedState.k = (Integer) parcel.readSerializable();
                savedState.l = (Integer) parcel.readSerializable();
                savedState.m = (Integer) parcel.readSerializable();
                savedState.n = (Integer) parcel.readSerializable();
                savedState.o = (Integer) parcel.readSerializable();
                savedState.p = parcel.readInt();
                savedState.q = parcel.readString();
                savedState.r = parcel.readInt();
                savedState.s = parcel.readInt();
                savedState.t = parcel.readInt();
                savedState.v = parcel.readString();
                savedState.w = parcel.readString();
                savedState.x = parcel.readInt();
                // Each cast after readSerializable throws ClassCastException if the stored object
                // has another type. A null stored value comes back as null, so these Integer
                // fields may hold null.
                savedState.z = (Integer) parcel.readSerializable();
                savedState.B = (Integer) parcel.readSerializable();
                savedState.C = (Integer) parcel.readSerializable();
                savedState.D = (Integer) parcel.readSerializable();
                savedState.E = (Integer) parcel.readSerializable();
                savedState.F = (Integer) parcel.readSerializable();
                savedState.G = (Integer) parcel.readSerializable();
                savedState.J = (Integer) parcel.readSerializable();
                savedState.H = (Integer) parcel.readSerializable();
                savedState.I = (Integer) parcel.readSerializable();
                savedState.A = (Boolean) parcel.readSerializable();
                // The Locale also comes through readSerializable, between the two Boolean reads
                // for A and K.
                savedState.u = (Locale) parcel.readSerializable();
                savedState.K = (Boolean) parcel.readSerializable();
                // The branch reads nothing past K, so the parcel position ends right after that
                // value.
                return savedState;
            }
            case 19:
            {
                int additionalData = b0_2.A0(parcel);
                int oldVersion = 0;
                int contentsFlags = 0;
                // contentsFlags is id 3 but the constructor's last argument, after the descriptor
                // from id 2.
                ParcelFileDescriptor contents = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        contents = (ParcelFileDescriptor) b0_2.r(parcel, id, ParcelFileDescriptor.CREATOR);
                        break;
                    case '\003':
                        contentsFlags = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new BitmapTeleporter(oldVersion, contents, contentsFlags);
            }
            case 20:
            {
                int additionalData = b0_2.A0(parcel);
                int oldVersion = 0;
                int statusCode = 0;
                CursorWindow[] value = null;
                Bundle metadata = null;
                String[] fieldNames = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    char field = (char) id;
                    switch (field)
                    {
                    case '\001':
                        // Unlike the other ids, this one is read in two steps: b0_2.p0 gives a
                        // value, and the string array is read directly from the parcel. The value
                        // is compared with zero before anything else is read.
                        int position = b0_2.p0(parcel, id);
                        // Remembers where the field's payload begins, so the position can be reset
                        // relative to it after the array read.
                        int i = parcel.dataPosition();
                        // A zero value yields null names without reading anything further for this
                        // field.
                        if (position == 0)
                        {
                            fieldNames = null;
                            break;
                        }
                        // createStringArray reads a String array in the standard Parcel layout
                        // from the current position.
                        fieldNames = parcel.createStringArray();
                        // Jumps to the saved start plus the p0 value, whatever createStringArray
                        // consumed. With a value of 40 and a start of 100, the next header is
                        // taken at 140.
                        parcel.setDataPosition(i + position);
                        break;
                    case '\002':
                        // b0_2.v is given CursorWindow.CREATOR and its result is cast to
                        // CursorWindow[]; the array stays null if id 2 is absent.
                        value = (CursorWindow[]) b0_2.v(parcel, id, CursorWindow.CREATOR);
                        break;
                    case '\003':
                        statusCode = b0_2.m0(parcel, id);
                        break;
                    case '\004':
                        metadata = b0_2.l(parcel, id);
                        break;
                    // Written as an int literal. It matches because casting a header whose low 16
                    // bits are 1000 to char gives 1000.
                    case 1000:
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // The loops below fill holder.j, holder.n and holder.o from holder.i and holder.k.
                // They require both of those arrays to be non-null when the constructor returns.
                DataHolder holder = new DataHolder(oldVersion, fieldNames, value, statusCode, metadata);
                // Index of each column name.
                holder.j = new Bundle();
                // Walks every name in array order, so the first name maps to 0, the second to 1,
                // and so on.
                int offset = 0;
                while (offset < holder.i.length)
                {
                    // Bundle.putInt replaces an existing key, so a name that appears twice ends up
                    // mapped to its later index.
                    holder.j.putInt(holder.i[offset], offset);
                    offset += 1;
                }
                // Starting row of each cursor window.
                holder.n = new int[holder.k.length];
                // Starts at 0, so the first window's entry is always 0.
                int count = 0;
                // p walks the windows in array order, and q caches the array length for the bound.
                for (int p = 0, q = holder.k.length; p < q; ++p)
                {
                    // Each window's entry is the running count before that window's own rows are
                    // added.
                    holder.n[p] = count;
                    // Simplifies to count = startPosition + numRows of this window, so the running
                    // value is the current window's end, not a plain sum. Windows starting at 0
                    // with 10 rows and at 10 with 5 rows give entries 0 and 10 and a final count
                    // of 15. If the second started at 8, the final count would be 13.
                    count += holder.k[p].getNumRows() - (count - holder.k[p].getStartPosition());
                }
                // Total row count of the holder.
                holder.o = count;
                return holder;
            }
            case 21:
                // ParcelImpl is handed the parcel in its constructor. No header loop, end position
                // or b0_2 call is involved in this branch.
                return new ParcelImpl(parcel);
            case 22:
            {
                int additionalData = b0_2.A0(parcel);
                int uid = 0;
                String packageName = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        uid = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        packageName = b0_2.t(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // ClientIdentity takes the package name first and the uid second, opposite to ids
                // 1 and 2.
                return new ClientIdentity(packageName, uid);
            }
            case 23:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                ArrayList methodInvocations = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        // Each list element is read with MethodInvocation.CREATOR;
                        // MethodInvocation is the type built in case 24.
                        methodInvocations = b0_2.w(parcel, id, MethodInvocation.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new TelemetryData(versionCode, methodInvocations);
            }
            case 24:
            {
                int additionalData = b0_2.A0(parcel);
                int oldVersion = 0;
                int type = 0;
                int status = 0;
                long startTimeMicros = 0L;
                long endTimeMicros = 0L;
                String nLPDebugContext = null;
                String version = null;
                int name = 0;
                // Defaults to -1 while the other numeric locals default to 0, so a parcel without
                // id 9 reaches the constructor with -1 here.
                int state = -1;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        type = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        status = b0_2.m0(parcel, id);
                        break;
                    case '\004':
                        startTimeMicros = b0_2.n0(parcel, id);
                        break;
                    case '\005':
                        endTimeMicros = b0_2.n0(parcel, id);
                        break;
                    case '\006':
                        nLPDebugContext = b0_2.t(parcel, id);
                        break;
                    case '\007':
                        version = b0_2.t(parcel, id);
                        break;
                    case '\b':
                        name = b0_2.m0(parcel, id);
                        break;
                    case '\t':
                        state = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // Nine arguments passed in id order 1 through 9.
                return new MethodInvocation(oldVersion, type, status, startTimeMicros, endTimeMicros, nLPDebugContext, version, name, state);
            }
            case 25:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        account = (Account) b0_2.r(parcel, id, Account.CREATOR);
                        break;
                    case '\003':
                        sessionId = b0_2.m0(parcel, id);
                        break;
                    case '\004':
                        // GoogleSignInAccount, the type built by case 4, is read here as a nested
                        // value through its own CREATOR.
                        signInAccount = (GoogleSignInAccount) b0_2.r(parcel, id, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zat(versionCode, account, sessionId, signInAccount);
            }
            case 26:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                IBinder accountAccessorBinder = null;
                ConnectionResult connectionResult = null;
                boolean saveDefaultAccount = false;
                boolean isFromCrossClientAuth = false;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        accountAccessorBinder = b0_2.l0(parcel, id);
                        break;
                    case '\003':
                        connectionResult = (ConnectionResult) b0_2.r(parcel, id, ConnectionResult.CREATOR);
                        break;
                    case '\004':
                        saveDefaultAccount = b0_2.j0(parcel, id);
                        break;
                    case '\005':
                        isFromCrossClientAuth = b0_2.j0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                // zav takes its five values in id order. The binder stays null and both flags stay
                // false when absent.
                return new zav(versionCode, accountAccessorBinder, connectionResult, saveDefaultAccount, isFromCrossClientAuth);
            }
            case 27:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                int bundleProtocolVersion = 0;
                int requestId = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        bundleProtocolVersion = b0_2.m0(parcel, id);
                        break;
                    case '\003':
                        requestId = b0_2.m0(parcel, id);
                        break;
                    case '\004':
                        // Read with b0_2.v and Scope.CREATOR and cast to Scope[]; stays null when
                        // id 4 is absent.
                        scopes = (Scope[]) b0_2.v(parcel, id, Scope.CREATOR);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zax(versionCode, bundleProtocolVersion, requestId, scopes);
            }
            case 28:
            {
                int additionalData = b0_2.A0(parcel);
                int versionCode = 0;
                boolean isTelemetryEnabled = false;
                boolean isMobileDataTransmissionEnabled = false;
                // Ids 4 and 5 are ints read with m0, while ids 2 and 3 are booleans read with j0.
                // All are passed in id order.
                int isInternallyUploadEnabled = 0;
                int effectiveness = 0;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        versionCode = b0_2.m0(parcel, id);
                        break;
                    case '\002':
                        isTelemetryEnabled = b0_2.j0(parcel, id);
                        break;
                    case '\003':
                        isMobileDataTransmissionEnabled = b0_2.j0(parcel, id);
                        break;
                    case '\004':
                        isInternallyUploadEnabled = b0_2.m0(parcel, id);
                        break;
                    case '\005':
                        effectiveness = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new RootTelemetryConfiguration(versionCode, isTelemetryEnabled, isMobileDataTransmissionEnabled, isInternallyUploadEnabled, effectiveness);
            }
            default:
            {
                // Reached for any kind outside 0 to 28. Only id 1 is understood and every other
                // header goes to v0, so a body with no id 1 yields zzak built with 0.
                int additionalData = b0_2.A0(parcel);
                int oldVersion = 0;
                while (parcel.dataPosition() < additionalData)
                {
                    int id = parcel.readInt();
                    switch ((char) id)
                    {
                    case '\001':
                        oldVersion = b0_2.m0(parcel, id);
                        break;
                    default:
                        b0_2.v0(parcel, id);
                    }
                }
                b0_2.y(parcel, additionalData);
                return new zzak(oldVersion);
            }
        }
    }

    /**
     * Returns an array of the type that createFromParcel builds for the same kind, with every slot
     * null. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch (this.kind) {
            case 0:
                return new ActivityTransitionResult[size];
            case 1:
                return new DetectedActivity[size];
            case 2:
                return new zzs[size];
            case 3:
                return new PlaceReport[size];
            case 4:
                return new GoogleSignInAccount[size];
            case 5:
                return new GoogleSignInOptions[size];
            case 6:
                return new zaa[size];
            case 7:
                return new zag[size];
            case 8:
                return new zai[size];
            case 9:
                return new zak[size];
            case 10:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 11:
                return new ConnectionResult[size];
            case 12:
                return new Feature[size];
            case 13:
                return new zzo[size];
            case 14:
                return new zzq[size];
            case 15:
                // Fully qualified to keep this zzs apart from the imported zzs returned by case 2.
                return new com.google.android.gms.common.zzs[size];
            case 16:
                return new Scope[size];
            case 17:
                return new Status[size];
            case 18:
                return new com.google.android.material.badge.BadgeState.State[size];
            case 19:
                return new BitmapTeleporter[size];
            case 20:
                return new DataHolder[size];
            case 21:
                return new ParcelImpl[size];
            case 22:
                return new ClientIdentity[size];
            case 23:
                return new TelemetryData[size];
            case 24:
                return new MethodInvocation[size];
            case 25:
                return new zat[size];
            case 26:
                return new zav[size];
            case 27:
                return new zax[size];
            case 28:
                return new RootTelemetryConfiguration[size];
            default:
                // The same fallback type as the default branch of createFromParcel, so arrays and
                // objects agree for any unknown kind.
                return new zzak[size];
        }
    }
}
