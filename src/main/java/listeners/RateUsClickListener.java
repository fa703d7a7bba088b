package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixnorex.drtasnimjara.Home;

/** Opens the app's page in the store. */
public class RateUsClickListener implements View.OnClickListener {
    private final Home home;

    public RateUsClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + home.getPackageName())));
    }
}
