/*
 * Shows a list of donation products and runs the purchase steps for them by driving a billing
 * client object directly. onStart() builds the client, and each setup outcome handled there leads
 * to queryInAppPurchases(), which asks for existing purchases of type inapp.
 * processDonationProducts() updates the alreadyDonate flag in PreferencesPrefs, drops entries
 * matched by acknowledged purchases, acknowledges the rest through acknowledgePurchase() and
 * queries details for what remains. Results reach the main thread through Handler posts of
 * MultiTypeRunnable, BillingResultReporter and ProductListRunnable. onClick() turns the g_2 tag of
 * a tapped view into purchase parameters and starts ProxyBillingActivity, and onDestroy() unbinds
 * the service connection, stops the client's executor and sets its a field to 3. Most methods read
 * the billingClient field, so they rely on onStart() having set it first.
 */
package donate;

import app.holder.MultiTypeHolder;
import app.holder.MultiTypeRunnable;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.g_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.v_2;
import com.github.brivoro.emvnfccard.R;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nfc.credit.card.reader.model.PreferencesPrefs;
import options.ClientOptions;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists donation products and starts a purchase when one is tapped. The billing client is created
 * in onStart() and released in onDestroy(). Each clickable product view must carry a g_2 as its tag.
 */
public class DonateFragment extends Fragment implements View.OnClickListener {
    /**
     * Replaced with a new instance on every onStart(); every billing call here reads the current
     * value, and onDestroy() only handles the instance held at that moment.
     */
    public com.android.billingclient.api.a_2 billingClient;
    /**
     * Looked up in onViewCreated(), so it stays null until the fragment's view has been created.
     */
    public LinearLayout inAppList;
    /**
     * Set to the tapped view at the start of every onClick(), before any check can throw or end
     * the flow.
     */
    public View clickedView;

    @Override
    public final void onViewCreated(View v, Bundle savedInstance) {
        // Runs after onCreateView() has inflated R.layout.donate, so the lookup searches that
        // layout.
        inAppList = v.findViewById(R.id.inAppList);
    }

    /**
     * Reads the token from the purchase JSON and hands it to the client inside a t_2 holder. Every
     * branch that does not submit work passes its result to notifyBillingResult(), so the outcome
     * reaches the main thread either way; the submitted branch returns and leaves reporting to the
     * submitted task.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // The token comes from the key token, falling back to purchaseToken. org.json optString
        // returns an empty string for a missing key, so a JSON with neither key gives an empty
        // token, which the isEmpty branch below turns into r_2.g with code 26.
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        androidx.emoji2.text.t_2 acknowledgePurchaseParams =
                new androidx.emoji2.text.t_2();
        acknowledgePurchaseParams.i = purchaseToken;

        com.android.billingclient.api.a_2 billingClient = this.billingClient;
        // When a() is false nothing is submitted. The second argument of p_2.a() is 3 in every
        // call in this method, while the first differs per branch: 2, 26, 27 or 25.
        if (!billingClient.a()) {
            com.android.billingclient.api.e billingResult = r_2.j;
            billingClient.g(p_2.a(2, 3, billingResult));
            notifyBillingResult(billingResult);
        } else {
            int responseCode;
            com.android.billingclient.api.e billingResult;
            if (TextUtils.isEmpty(acknowledgePurchaseParams.i)) {
                Log.isLoggable("BillingClient", Log.WARN);
                billingResult = r_2.g;
                responseCode = 26;
            } else if (!billingClient.l) {
                billingResult = r_2.b;
                responseCode = 27;
            } else {
                // f() gets the acknowledge task, a 30000 ms limit, a j_2 built with this fragment
                // and the int 2, and the executor from b(). A non-null return means the task was
                // taken, so the method returns without reporting anything itself.
                if (billingClient.f(new k_2(billingClient, acknowledgePurchaseParams, this, 3), 30000L,
                        new j_2(billingClient, this, 2), billingClient.b()) != null) {
                    return;
                }
                // A null return from f() means the task was not submitted; the result from d() is
                // reported with code 25, the same first code the other query paths use for this
                // case.
                billingResult = billingClient.d();
                responseCode = 25;
            }
            billingClient.g(p_2.a(responseCode, 3, billingResult));
            notifyBillingResult(billingResult);
        }
    }

    /**
     * Posting to the main looper lets callers on any thread report a result; BillingResultReporter
     * runs later on the main thread, not inside this call.
     */
    public final void notifyBillingResult(com.android.billingclient.api.e billingResult) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BillingResultReporter(billingResult));
    }

    /**
     * Builds a fresh client on every start, then takes one of four paths: a() true, field a equal
     * to 1, field a equal to 3, or a new setup that binds a service. Every path except a
     * successful bind passes a result straight to queryInAppPurchases(), which goes past its first
     * post only when that result's b is 0.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        // Create a new BillingClient instance.
        ClientOptions clientOptions = new ClientOptions(6);
        // The client is built with the hosting activity as its context, so onStart() must run only while
        // the fragment is attached.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client receives the options, the activity and this fragment; the field is
        // overwritten before any state check, so all later calls use this new instance.
        com.android.billingclient.api.a_2 billingClient = new com.android.billingclient.api.a_2(clientOptions, activity, this);
        this.billingClient = billingClient;
        // The a() true path records through h(p_2.c(6)) and passes r_2.i on, while the two paths
        // after it record through g() with 6 as the second argument.
        if (billingClient.a()) {
            o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.h(p_2.c(6));
            com.android.billingclient.api.e billingResult = r_2.i;
            queryInAppPurchases(billingResult);
        } else if (billingClient.a == 1) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.d;
            billingClient.g(p_2.a(37, 6, billingResult));
            queryInAppPurchases(billingResult);
        } else if (billingClient.a == 3) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.j;
            billingClient.g(p_2.a(38, 6, billingResult));
            queryInAppPurchases(billingResult);
        } else {
            // errorCode stays 1 when the first resolved service has no serviceInfo, and becomes
            // 40, 39 or 41 on the other failures below.
            int errorCode = 1;
            // a holds 1 for the duration of the attempt and is reset to 0 at the end of every path
            // that does not bind.
            billingClient.a = 1;
            o_2.d("BillingClient", "Starting in-app billing setup.");
            // The o_2 connection object is built with this fragment and kept in h; onDestroy()
            // later passes h to unbindService().
            billingClient.h = new com.android.billingclient.api.o_2(billingClient, this);
            // setPackage() limits resolution to com.android.vending, so queryIntentServices()
            // returns only services from that package.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            String packageName = "com.android.vending";
            serviceIntent.setPackage(packageName);
            PackageManager pm = billingClient.e.getPackageManager();
            List<ResolveInfo> listOfServices = pm.queryIntentServices(serviceIntent, 0);
            if (listOfServices != null && !listOfServices.isEmpty()) {
                // Only the first resolved service is used; any others in the list are ignored.
                ResolveInfo info = listOfServices.get(0);
                ServiceInfo serviceInfo = info.serviceInfo;
                if (serviceInfo != null) {
                    String servicePackageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // The resolved package must equal the requested one and the class name must be
                    // present; otherwise code 40 is recorded and nothing is bound.
                    if (!packageName.equals(servicePackageName) || className == null) {
                        Log.isLoggable("BillingClient", Log.WARN);
                        errorCode = 40;
                    } else {
                        ComponentName serviceComponent = new ComponentName(servicePackageName, className);
                        // Binding uses an explicit copy with the component set, since
                        // bindService() rejects implicit intents; the client's b value is sent as
                        // the playBillingLibraryVersion extra.
                        Intent explicitServiceIntent = new Intent(serviceIntent);
                        explicitServiceIntent.setComponent(serviceComponent);
                        String billingVersion = billingClient.b;
                        explicitServiceIntent.putExtra("playBillingLibraryVersion", billingVersion);
                        Context ctx = billingClient.e;
                        boolean doBind = ctx.bindService(explicitServiceIntent, billingClient.h, Context.BIND_AUTO_CREATE);
                        // On a successful bind the method returns at once, and
                        // queryInAppPurchases() is not called from onStart() for this path.
                        if (doBind) {
                            o_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        Log.isLoggable("BillingClient", Log.WARN);
                        errorCode = 39;
                    }
                }
            } else {
                errorCode = 41;
            }
            // Reached after failure code 1, 39, 40 or 41; r_2.c is recorded with that code as the
            // first argument of p_2.a() and then handed to queryInAppPurchases().
            billingClient.a = 0;
            o_2.d("BillingClient", "Billing service unavailable on device.");
            com.android.billingclient.api.e billingResult = r_2.c;
            billingClient.g(p_2.a(errorCode, 6, billingResult));
            queryInAppPurchases(billingResult);
        }
    }

    /**
     * Posts MultiTypeRunnable(12, this) to the main thread first, even when billingResult.b is
     * non-zero, and only then looks at the result. With b equal to 0 it asks the client for
     * purchases of type inapp; when the request cannot be submitted, processDonationProducts()
     * receives the fallback result together with h_2.l.
     */
    public final void queryInAppPurchases(com.android.billingclient.api.e billingResult) {
        new Handler(Looper.getMainLooper()).post(new MultiTypeRunnable(12, this));
        // skuType can be 'subs' or 'inapp'
        String skuType = "inapp";
        if (billingResult.b == 0) {
            com.android.billingclient.api.a_2 billingClient = this.billingClient;
            // 9 is the second argument of every p_2.a() call made by this method.
            int clientCommunicationCodeId = 9;
            com.android.billingclient.api.e billingResult2;
            if (!billingClient.a()) {
                billingResult2 = r_2.j;
                billingClient.g(p_2.a(2, clientCommunicationCodeId, billingResult2));
            } else if (TextUtils.isEmpty(skuType)) {
                Log.isLoggable("BillingClient", Log.WARN);
                billingResult2 = r_2.e_2;
                billingClient.g(p_2.a(50, clientCommunicationCodeId, billingResult2));
            } else {
                // A non-null return from f() means the query task was taken with a 30000 ms limit;
                // the method returns and processDonationProducts() is not called from here.
                if (billingClient.f(new k_2(billingClient, skuType, this, 1), 30000L,
                        new j_2(billingClient, this, 0), billingClient.b()) != null) {
                    return;
                }
                // d() supplies the result when f() returns null, and code 25 records that case.
                billingResult2 = billingClient.d();
                billingClient.g(p_2.a(25, clientCommunicationCodeId, billingResult2));
            }
            processDonationProducts(billingResult2, h_2.l);
        }
    }

    /**
     * Hands the result and list to ProductListRunnable on the main looper; every failure path in
     * processDonationProducts() passes a new empty list here.
     */
    public final void notifyProductDetails(com.android.billingclient.api.e billingResult, ArrayList productDetails) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ProductListRunnable(this, billingResult, productDetails));
    }

    /**
     * Purchases whose a() is 1 and that are unacknowledged get acknowledged. Purchases whose a()
     * is 2 show the billing_success message, but only while getActivity() is non-null. Null entries and a
     * non-zero b are ignored.
     */
    public final void handlePurchases(com.android.billingclient.api.e billingResult, List purchasesList) {
        if (billingResult.b == 0 && purchasesList != null) {
            for (Object object : purchasesList) {
                if (object != null) {
                    Purchase purchase = (Purchase) object;
                    if (purchase.a() == 1) {
                        JSONObject jsonObject = purchase.c;
                        // optBoolean defaults to true, so a purchase JSON without an acknowledged
                        // key counts as acknowledged and is not passed to acknowledgePurchase().
                        boolean acknowledged = jsonObject.optBoolean("acknowledged", true);
                        if (!acknowledged) {
                            acknowledgePurchase(purchase);
                        }
                    } else if (purchase.a() == 2 && getActivity() != null) {
                        CharSequence text = getResources().getText(R.string.billing_success);
                        // The Snackbar is anchored on the activity's R.id.coordinator view, so the
                        // hosting activity's layout must contain that id.
                        Snackbar.make(getActivity().findViewById(R.id.coordinator), text, Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * With a non-zero b it only posts MultiTypeRunnable(12, this) and returns. Otherwise it builds
     * seven product entries, resets the stored alreadyDonate flag, drops entries matched by
     * acknowledged purchases whose a() is 1, acknowledges unacknowledged ones, and queries details
     * for the entries left; when none are left it posts the same runnable instead of querying.
     */
    public final void processDonationProducts(com.android.billingclient.api.e billingResult, List purchases) {
        if (billingResult.b != 0) {
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.post(new MultiTypeRunnable(12, this));
            return;
        }
        ArrayList<i_2> donateList = new ArrayList<>();
        // i runs from 0 to 7 with 6 skipped, giving seven ids: donate_0 to donate_5 and donate_7.
        for (int i = 0; i <= 7; i++) {
            if (i == 6) {
                continue;
            }
            String productId = "donate_" + i;
            // Each holder gets the id in first and inapp in second before an i_2 is built from it.
            MultiTypeHolder params = new MultiTypeHolder(13, false);
            params.first = productId;
            params.second = "inapp";
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            i_2 item = new i_2(params);
            donateList.add(item);
        }
        // Logic to know to show donate again or not
        if (billingResult.b == 0) {
            PreferencesPrefs prefs = PreferencesPrefs.get(getContext());
            // alreadyDonate is written as false before any purchase is examined, so the flag ends
            // up true only when this call finds a matching acknowledged purchase.
            Boolean alreadyDonate = Boolean.FALSE;
            prefs.putAlreadyDonate(alreadyDonate);
            if (purchases == null || purchases.isEmpty()) {
                PreferencesPrefs.get(getContext()).putAlreadyDonate(alreadyDonate);
            } else {
                Iterator iterator = purchases.iterator();
                // size counts purchases whose a() is 1 or 2; it is used only to write false again
                // when no such purchase exists.
                int size = 0;
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    if (purchase.a() == 2) {
                        ++size;
                    }
                    if (purchase.a() == 1) {
                        ++size;
                        JSONObject jsonObject = purchase.c;
                        // A missing acknowledged key reads as true here too, so such a purchase is
                        // matched against the entries rather than acknowledged.
                        boolean acknowledged = jsonObject.optBoolean("acknowledged", true);
                        if (acknowledged) {
                            ArrayList donateListCopy = new ArrayList();
                            for (i_2 product : donateList) {
                                ArrayList products = new ArrayList();
                                // productIds is used when present; productId is read only when
                                // productIds is absent.
                                if (jsonObject.has("productIds")) {
                                    JSONArray ids = jsonObject.optJSONArray("productIds");
                                    if (ids != null) {
                                        for (int j = 0; j < ids.length(); j++) {
                                            products.add(ids.optString(j));
                                        }
                                    }
                                } else if (jsonObject.has("productId")) {
                                    products.add(jsonObject.optString("productId"));
                                }
                                // Example: a purchase JSON with productIds ["donate_3"] collects
                                // the entry whose a equals donate_3; removeAll then leaves six
                                // entries and alreadyDonate is set to true.
                                if (products.contains(product.a)) {
                                    donateListCopy.add(product);
                                }
                            }
                            // removeAll returns true only when something was removed, so a
                            // purchase for an id not in the list leaves the flag unchanged.
                            if (donateList.removeAll(donateListCopy)) {
                                PreferencesPrefs.get(getContext()).putAlreadyDonate(Boolean.TRUE);
                            }
                        } else {
                            // This branch is reached only when acknowledged was false, so the
                            // purchase is passed to acknowledgePurchase().
                            acknowledged = jsonObject.optBoolean("acknowledged", true);
                            if (!acknowledged) {
                                acknowledgePurchase(purchase);
                            }
                        }
                    }
                }
                if (size == 0) {
                    PreferencesPrefs.get(getContext()).putAlreadyDonate(Boolean.FALSE);
                }
            }
        }
        // When every entry was removed there is nothing to query, so the runnable posted on
        // failure is posted here and the details request is skipped.
        if (donateList.isEmpty()) {
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.post(new MultiTypeRunnable(12, this));
            return;
        }

        com.android.billingclient.api.h_2 builder = new com.android.billingclient.api.h_2();
        if (donateList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            // Collects the distinct b values of the entries, ignoring play_pass_subs; more than
            // one distinct value throws below.
            HashSet hashSet = new HashSet();
            Iterator productIterator = donateList.iterator();
            while (productIterator.hasNext()) {
                i_2 params = (i_2) productIterator.next();
                if (!"play_pass_subs".equals(params.b)) {
                    hashSet.add(params.b);
                }
            }
            if (hashSet.size() <= 1) {
                // e.l() from play_billing is given the remaining entries, and the result is copied
                // into a second h_2 that is passed to the query task.
                builder.a = com.google.android.gms.internal.play_billing.e.l(donateList);
                com.android.billingclient.api.h_2 queryProductDetailsParams = new com.android.billingclient.api.h_2();
                queryProductDetailsParams.a = builder.a;
                com.android.billingclient.api.a_2 billingClient = this.billingClient;
                ArrayList arrayListProducts;
                // Each path that cannot submit the query calls notifyProductDetails() with a new
                // empty list; the second argument of p_2.a() is 7 throughout, and the first is 2,
                // 20 or 25.
                if (!billingClient.a()) {
                    com.android.billingclient.api.e billingResult2 = r_2.j;
                    billingClient.g(p_2.a(2, 7, billingResult2));
                    arrayListProducts = new ArrayList<>();
                    notifyProductDetails(billingResult2, arrayListProducts);
                } else if (!billingClient.p) {
                    Log.isLoggable("BillingClient", Log.WARN);
                    com.android.billingclient.api.e responseList2 = r_2.o;
                    billingClient.g(p_2.a(20, 7, responseList2));
                    arrayListProducts = new ArrayList<>();
                    notifyProductDetails(responseList2, arrayListProducts);
                } else {
                    // A non-null return from f() means the details query was submitted with a
                    // 30000 ms limit, so nothing is posted from here.
                    if (billingClient.f(new k_2(billingClient, queryProductDetailsParams, this, 0), 30000L,
                            new j_2(billingClient, this, 1), billingClient.b()) != null) {
                        return;
                    }
                    com.android.billingclient.api.e billingResult2 = billingClient.d();
                    billingClient.g(p_2.a(25, 7, billingResult2));
                    arrayListProducts = new ArrayList<>();
                    notifyProductDetails(billingResult2, arrayListProducts);
                }
            } else {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
        }
    }

    // Builds the purchase flow parameters for the clicked product and launches the billing flow.
    @Override
    public final void onClick(View v) {
        // The holder is built with 12 and false, and its first value is the tapped view's tag.
        clickedView = v;
        MultiTypeHolder params = new MultiTypeHolder(12, false);
        // The tag must be a g_2: a tag of another type throws ClassCastException here, and a null
        // tag throws NullPointerException at tag.a() below.
        com.android.billingclient.api.g_2 tag = (com.android.billingclient.api.g_2) v.getTag();
        params.first = tag;
        // When the tag's a() is present, its b becomes the holder's second value; otherwise second
        // stays unset.
        if (tag.a() != null) {
            String offerToken = tag.a().b;
            if (offerToken != null) {
                params.second = offerToken;
            }
        }
        com.android.billingclient.api.g_2 productDetails = (com.android.billingclient.api.g_2) params.first;
        if (productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // Subscriptions need an offer token. One-time products may leave second unset.
        if (productDetails.i != null && (String) params.second == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The list holds exactly one b_2, built from the holder; the checks that follow are
        // written for any size and compare every entry with the first.
        Object[] productDetailsParamsArray = {new com.android.billingclient.api.b_2(params)};
        ArrayList singleParamsList = new ArrayList<>(1);
        Object param = productDetailsParamsArray[0];
        Objects.requireNonNull(param);
        singleParamsList.add(param);
        List verifiedProductDetailsParams = Collections.unmodifiableList(singleParamsList);
        ArrayList productDetailsParamsList = new ArrayList<>(verifiedProductDetailsParams);
        boolean hasProducts = !productDetailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        com.android.billingclient.api.b_2 firstParams = (com.android.billingclient.api.b_2) productDetailsParamsList.get(0);
        for (int i = 0; i < productDetailsParamsList.size(); i++) {
            com.android.billingclient.api.b_2 currentParams = (com.android.billingclient.api.b_2) productDetailsParamsList.get(i);
            if (currentParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                com.android.billingclient.api.g_2 currentDetails = currentParams.a;
                // Entries of type play_pass_subs are exempt from the same-type rule.
                if (!currentDetails.d.equals(firstParams.a.d) && !currentDetails.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        for (com.android.billingclient.api.b_2 currentParams : (ArrayList<com.android.billingclient.api.b_2>) productDetailsParamsList) {
            // The package rule is skipped when either the first or the current entry is
            // play_pass_subs.
            if (!firstParams.a.d.equals("play_pass_subs") && !currentParams.a.d.equals("play_pass_subs")
                    && !packageName.equals(currentParams.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        // builder.a becomes true when the first entry's JSON has a non-empty packageName; b, c and
        // the c_2 held in d carry no values, f is an empty list and e holds the product entries.
        com.android.billingclient.api.d_2 builder = new com.android.billingclient.api.d_2();
        builder.a = hasProducts && !((com.android.billingclient.api.b_2) productDetailsParamsList.get(0)).a.b.optString("packageName").isEmpty();
        builder.b = null;
        builder.c = null;
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        com.android.billingclient.api.c_2 subscriptionUpdateParams = new com.android.billingclient.api.c_2();
        subscriptionUpdateParams.b = null;
        subscriptionUpdateParams.a = 0;
        subscriptionUpdateParams.c = null;
        builder.d = subscriptionUpdateParams;
        builder.f = new ArrayList<>();
        builder.g = false;
        builder.e = com.google.android.gms.internal.play_billing.e.l(productDetailsParamsList);
        // The flow is started from the hosting activity, so a detached fragment stops here without
        // reporting a result.
        if (getActivity() == null) {
            return;
        }
        com.android.billingclient.api.a_2 billingClient = this.billingClient;
        Activity activity = getActivity();
        // When d or its k is null the result r_2.q is recorded with code 12, but c() is not
        // called, unlike the later failure paths.
        if (billingClient.d == null || billingClient.d.k == null) {
            billingClient.g(p_2.a(12, 2, r_2.q));
            return;
        }
        // From here on every failure records through g() with 2 as the second argument and then
        // passes the same result to c().
        if (!billingClient.a()) {
            com.android.billingclient.api.e billingResult = r_2.j;
            billingClient.g(p_2.a(2, 2, billingResult));
            billingClient.c(billingResult);
            return;
        }
        // skuDetailsList copies builder.f, which was set to an empty list above, so the extras are
        // built in the product loop further down.
        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(builder.f);
        com.google.android.gms.internal.play_billing.e productParamsList = builder.e;
        Iterator skuIterator = skuDetailsList.iterator();
        g_2.s(skuIterator.hasNext() ? skuIterator.next() : null);
        Iterator paramsIterator = productParamsList.iterator();
        com.android.billingclient.api.b_2 firstProductParams = (com.android.billingclient.api.b_2) (paramsIterator.hasNext()
                ? paramsIterator.next() : null);
        com.android.billingclient.api.g_2 firstDetails = firstProductParams.a;
        // The first entry's c and d are passed to the purchase task; a d equal to subs also needs
        // i to be true, else the flow ends with code 9.
        String productId = firstDetails.c;
        String productType = firstDetails.d;
        if (productType.equals("subs") && !billingClient.i) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.l;
            billingClient.g(p_2.a(9, 2, billingResult));
            billingClient.c(billingResult);
            return;
        }
        // builder.a is true whenever the first entry has a non-empty packageName, so for such
        // products this check needs k to be true or the flow ends with code 18.
        if ((builder.b != null || builder.c != null || (String) builder.d.c != null || builder.d.a != 0 || builder.a
                || builder.g) && !billingClient.k) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.f;
            billingClient.g(p_2.a(18, 2, billingResult));
            billingClient.c(billingResult);
            return;
        }
        if (skuDetailsList.size() > 1 && !billingClient.o) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.m;
            billingClient.g(p_2.a(19, 2, billingResult));
            billingClient.c(billingResult);
            return;
        }
        // A non-empty product list needs p; because this returns otherwise, p is true on every
        // path that reaches the apiVersion choice below.
        if (!productParamsList.isEmpty() && !billingClient.p) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.o;
            billingClient.g(p_2.a(20, 2, billingResult));
            billingClient.c(billingResult);
            return;
        }
        Future purchaseIntentBundleFuture;
        int failureCode;
        // With k true an extras bundle is built and the l_2 task is used, failure code 78;
        // otherwise the k_2 task gets only the id and type, failure code 80.
        if (billingClient.k) {
            boolean enablePendingPurchases = billingClient.l;
            billingClient.t.getClass();
            billingClient.t.getClass();
            boolean enableAlternativeBilling = billingClient.u;
            String libraryVersion = billingClient.b;
            Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            // A value of 0 is left out of the bundle, and d.a was set to 0 above.
            int prorationMode = builder.d.a;
            if (prorationMode != 0) {
                extraParams.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(builder.b)) {
                extraParams.putString("accountId", builder.b);
            }
            if (!TextUtils.isEmpty(builder.c)) {
                extraParams.putString("obfuscatedProfileId", builder.c);
            }
            if (builder.g) {
                extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) builder.d.b)) {
                extraParams.putString("oldSkuPurchaseToken", (String) builder.d.b);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) builder.d.c)) {
                extraParams.putString("originalExternalTransactionId", (String) builder.d.c);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null);
            }
            if (enablePendingPurchases) {
                extraParams.putBoolean("enablePendingPurchases", true);
            }
            if (enableAlternativeBilling) {
                extraParams.putBoolean("enableAlternativeBilling", true);
            }
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                Iterator skuDetailsIterator = skuDetailsList.iterator();
                if (skuDetailsIterator.hasNext()) {
                    g_2.s(skuDetailsIterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        g_2.s(skuDetailsList.get(1));
                        throw null;
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // For each entry a non-empty g goes to skuDetailsTokens, its b goes to
                // SKU_OFFER_ID_TOKEN_LIST, a non-empty h goes to SKU_SERIALIZED_DOCID_LIST, and
                // entries after the first add their c and d to the additional lists. With one
                // entry the additional lists stay empty and are not put.
                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> detailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int i = 0; i < productParamsList.size(); i++) {
                    com.android.billingclient.api.b_2 currentParams = (com.android.billingclient.api.b_2) productParamsList.get(i);
                    com.android.billingclient.api.g_2 currentDetails = currentParams.a;
                    if (!currentDetails.g.isEmpty()) {
                        detailsTokens.add(currentDetails.g);
                    }
                    offerIdTokens.add(currentParams.b);
                    if (!TextUtils.isEmpty(currentDetails.h)) {
                        serializedDocIds.add(currentDetails.h);
                    }
                    if (i > 0) {
                        additionalSkus.add(((com.android.billingclient.api.b_2) productParamsList.get(i)).a.c);
                        additionalSkuTypes.add(((com.android.billingclient.api.b_2) productParamsList.get(i)).a.d);
                    }
                }
                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!detailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // The product loop always puts SKU_OFFER_ID_TOKEN_LIST, so that path needs m to be
            // true, else the flow ends with code 21.
            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                com.android.billingclient.api.e billingResult = r_2.n;
                billingClient.g(p_2.a(21, 2, billingResult));
                billingClient.c(billingResult);
                return;
            }
            int hasSkuPackageName;
            // hasSkuPackageName feeds the apiVersion choice below.
            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                extraParams.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                hasSkuPackageName = 1;
            } else {
                hasSkuPackageName = 0;
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null);
            }
            // A PROXY_PACKAGE extra on the hosting activity's intent is copied along with that
            // package's versionName; a package that is not installed gets the text package not
            // found instead of an exception.
            Intent data = activity.getIntent();
            if (data == null) {
                Log.isLoggable("BillingClient", Log.WARN);
            } else if (!TextUtils.isEmpty(data.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = data.getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", proxyPackage);
                try {
                    extraParams.putString("proxyPackageVersion",
                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    extraParams.putString("proxyPackageVersion", "package not found");
                }
            }
            // Worked through: the p check above returns when the list is non-empty and p is false,
            // and the list here holds one entry, so p is true and apiVersion is 17; 15, 9 and 6
            // apply only to an empty list.
            int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                    : billingClient.n && hasSkuPackageName != 0 ? 15 : billingClient.l ? 9 : 6;
            // The l_2 task runs on executor c with a 5000 ms limit and no fallback task.
            purchaseIntentBundleFuture = billingClient.f(new l_2(billingClient, apiVersion, productId, productType, builder, extraParams),
                    5000L, null, billingClient.c);
            failureCode = 78;
        } else {
            purchaseIntentBundleFuture = billingClient.f(new k_2(billingClient, productId, productType, 2), 5000L, null,
                    billingClient.c);
            failureCode = 80;
        }
        try {
            // A null future means the task was not submitted; it is reported as r_2.j with code
            // 25.
            if (purchaseIntentBundleFuture == null) {
                com.android.billingclient.api.e billingResult = r_2.j;
                billingClient.g(p_2.a(25, 2, billingResult));
                billingClient.c(billingResult);
                return;
            }
            // get() waits up to 5000 ms on the thread running onClick(); a timeout or cancellation
            // is reported as r_2.k with code 4, any other exception as r_2.j with code 5.
            Bundle purchaseBundle = (Bundle) purchaseIntentBundleFuture.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = o_2.a("BillingClient", purchaseBundle);
            String debugMessage = o_2.c("BillingClient", purchaseBundle);
            // A non-zero code from the bundle builds the result from the bundle's debug message;
            // the first code is 23 when a bundle came back, otherwise 78 or 80 depending on the
            // task used.
            if (responseCode != 0) {
                Log.isLoggable("BillingClient", Log.WARN);
                com.android.billingclient.api.e billingResult = r_2.a(debugMessage, responseCode);
                billingClient.g(p_2.a(purchaseBundle != null ? 23 : failureCode, 2, billingResult));
                billingClient.c(billingResult);
                return;
            }
            // On success the BUY_INTENT PendingIntent is forwarded to ProxyBillingActivity, which
            // is started from the hosting activity.
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT",
                    (PendingIntent) purchaseBundle.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (TimeoutException | CancellationException e) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.k;
            billingClient.g(p_2.a(4, 2, billingResult));
            billingClient.c(billingResult);
        } catch (Exception e) {
            Log.isLoggable("BillingClient", Log.WARN);
            com.android.billingclient.api.e billingResult = r_2.j;
            billingClient.g(p_2.a(5, 2, billingResult));
            billingClient.c(billingResult);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.donate, container, false);
    }

    /**
     * Works only when a client exists and a() is true. The steps sit in one try, so an exception
     * skips the remaining steps, but the finally block still sets a to 3.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null && billingClient.a()) {
            com.android.billingclient.api.a_2 billingClient = this.billingClient;
            // h(p_2.c(12)) is called before anything is released, matching the h(p_2.c(6)) call
            // onStart() makes on its a() true path.
            billingClient.h(p_2.c(12));
            try {
                if (billingClient.d != null) {
                    v_2 broadcastManager = billingClient.d;
                    // The m and n objects of d both get b() with the Context stored in d's j
                    // field.
                    com.android.billingclient.api.u_2 purchasesReceiver = (com.android.billingclient.api.u_2) broadcastManager.m;
                    Context context = (Context) broadcastManager.j;
                    purchasesReceiver.b(context);
                    ((com.android.billingclient.api.u_2) broadcastManager.n).b(context);
                }

                if (billingClient.h != null) {
                    com.android.billingclient.api.o_2 serviceConnection = billingClient.h;
                    // c and b change together while the lock on a is held, so code that locks the
                    // same object sees both updates at once.
                    synchronized (serviceConnection.a) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }

                // unbindService() is called only when both h and g are set; h is then cleared,
                // while g is cleared on the next line in every case.
                if (billingClient.h != null && billingClient.g != null) {
                    o_2.d("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.h);
                    billingClient.h = null;
                }

                billingClient.g = null;
                ExecutorService executor = billingClient.v;
                if (executor != null) {
                    // shutdownNow() interrupts running tasks and drops queued ones before v is set
                    // to null.
                    executor.shutdownNow();
                    billingClient.v = null;
                }
            } catch (Exception e) {
                Log.isLoggable("BillingClient", Log.WARN);
            } finally {
                // a is 3 after every teardown attempt, even when a step threw; onStart() has a
                // branch for a equal to 3 with code 38.
                billingClient.a = 3;
            }
        }
    }
}
