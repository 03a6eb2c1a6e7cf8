package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update dialog's install button: hands the downloaded APK to the package installer and closes the dialog. */
public final class InstallAction implements Function0 {
    public final PermissionGrantedState helper;
    public final Context context;
    public final Function0 dismiss;
    public final MutableState state;
    public final int kind;

    public InstallAction(PermissionGrantedState helper, Context context, Function0 dismiss, MutableState state, int kind) {
        this.helper = helper;
        this.context = context;
        this.dismiss = dismiss;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The installer reads the download through the app's FileProvider (a file:// address is refused from Android 7 on).
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", helper.file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        state.setValue(null);
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
