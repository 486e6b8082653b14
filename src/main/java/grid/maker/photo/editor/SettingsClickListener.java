package grid.maker.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    final Helper host;

    SettingsClickListener(Helper host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The app's own settings page, where a permission denied for good can still be granted.
        host.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", host.getPackageName(), null)));
    }
}
