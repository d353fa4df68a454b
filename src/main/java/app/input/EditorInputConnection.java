package app.input;

import app.lottie.ClipDataBuilder;
import app.content.ContentBuilder;
import app.content.ContentInserter;
import app.content.InputContentRequest;
import app.content.LegacyContentBuilder;
import app.contentinfo.ContentInfoWrapper;
import app.scan.analysis.ActionDispatcher;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.wrapper2.MultiAdapter;

/**
 * An {@link InputConnectionWrapper} that hands content committed by the input method
 * to the editor's content insertion, falling back to the default handling.
 */
public final class EditorInputConnection extends InputConnectionWrapper {
    public final ActionDispatcher host;

    public EditorInputConnection(InputConnection target, ActionDispatcher client) {
        // Not mutable, so setTarget cannot swap the wrapped connection later.
        super(target, false);
        this.host = client;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        MultiAdapter wrappedInfo = (info == null) ? null : new MultiAdapter(new ContentInfoWrapper(info), 5);

        Bundle bundle = opts;

        if ((flags & 1) != 0) {
            // The input method asks for read permission on the content URI.
            try {
                ((InputContentInfo) ((ContentInfoWrapper) wrappedInfo.delegate).contentInfo).requestPermission();
            } catch (Exception e) {
                // Fall back to the default handling if the permission request fails.
                return super.commitContent(info, flags, opts);
            }
            // Pass the content info along in the extras.
            InputContentInfo rawInfo = (InputContentInfo) ((ContentInfoWrapper) wrappedInfo.delegate).contentInfo;
            // The caller's opts are copied and never modified; a null opts yields a fresh Bundle.
            Bundle extras = (bundle == null) ? new Bundle() : new Bundle(bundle);

            // Receivers look up the original InputContentInfo under this androidx key.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", rawInfo);

            bundle = extras;
        }

        // A one-item clip: the content description, with the content URI as its only item.
        ClipData description = new ClipData(
                ((InputContentInfo) ((ContentInfoWrapper) wrappedInfo.delegate).contentInfo).getDescription(),
                new ClipData.Item(((InputContentInfo) ((ContentInfoWrapper) wrappedInfo.delegate).contentInfo).getContentUri())
        );

        ContentBuilder contentBuilder;

        if (Build.VERSION.SDK_INT >= 31) {
            // On Android 12+, use the platform builder.
            contentBuilder = new ClipDataBuilder(description, 2);
        } else {
            contentBuilder = new LegacyContentBuilder();
            ((LegacyContentBuilder) contentBuilder).clipData = description;
            ((LegacyContentBuilder) contentBuilder).source = 2;
        }

        contentBuilder.setLinkUri(((InputContentInfo) ((ContentInfoWrapper) wrappedInfo.delegate).contentInfo).getLinkUri());
        // bundle holds the copied extras when read permission was requested; otherwise it is the
        // original opts, which may be null.
        contentBuilder.setExtras(bundle);

        InputContentRequest request = contentBuilder.build();

        // A null result means the content was fully consumed.
        boolean successful = (ContentInserter.insertContent((AppCompatEditText) this.host.target, request) == null);
        // Partial or no consumption falls back to the default handling with the original
        // arguments.
        return successful ? true : super.commitContent(info, flags, opts);
    }
}
