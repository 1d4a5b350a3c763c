package nfc.credit.card.reader.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.navigation.NavigationView;

public class AbstractNfcActivity_ViewBinding implements Unbinder {
    private AbstractNfcActivity target;

    public AbstractNfcActivity_ViewBinding(AbstractNfcActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.home_navigationView, "field 'mNavigationView'", NavigationView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        AbstractNfcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mCoordinatorLayout = null;
    }
}
