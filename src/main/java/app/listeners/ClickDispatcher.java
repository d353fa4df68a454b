/*
 * One click listener serves many screens: the int kind chosen at construction selects a branch in
 * onClick, and target and data hold the two objects that branch casts to its own types. Most
 * branches read the clicked holder's position and forward it to an item-click listener with a null
 * parent and an id of -1. Two branches toggle an item's selected flag and refresh that single row.
 * The dialog branches dismiss the dialog and then run a callback. If kind does not match the
 * objects passed in, the mismatch fails with ClassCastException only when the view is clicked.
 */
package app.listeners;

import L2.ActionViewHolder;
import L2.FileItemHolder;
import L2.ItemHolder;

import listeners.ItemClickListener;

import recent.RecentImageViewHolder;

import app.pagelist.PageAdapter;

import selection.ImageEntry;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ai.map.ItemClickHandler;
import app.home.RatingCallback;
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity;
import app.pdf.tasks.SignatureItemClickListener;
import app.ui.flow.ConfirmCallback;

import items.ViewItemRef;

import preview.TwoStringCallback;

import kotlin.jvm.functions.Function0;

import host.CoroutineHost;

import signature.SignatureAdapter;
import signature.SignatureViewHolder;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object data;
    /**
     * Selects the branch in onClick; kinds without a case, including 6, take the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ItemClickHandler recentImageAdapter = (ItemClickHandler) this.target;
                // A null listener turns the click into a no-op.
                if (recentImageAdapter != null) {
                    recentImageAdapter.onItemClick(null, v, ((ThumbnailHolder) this.data).getPosition(), -1L);
                }
                break;
            case 1:
                int absPosition = ((SelectImageHolder) this.target).getPosition();
                ImageListAdapter adapter = (ImageListAdapter) this.data;
                ((ImageEntry) adapter.items.get(absPosition)).selected ^= true;
                // After the flag flips, only that one row is refreshed, with this string passed as
                // the change payload instead of a plain full change notice.
                String payload = com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{});
                adapter.notifyItemRangeChanged(absPosition, 1, payload);
                break;
            case 2:
                AdapterView.OnItemClickListener pdfActionAdapter = (AdapterView.OnItemClickListener) this.target;
                if (pdfActionAdapter != null) {
                    pdfActionAdapter.onItemClick(null, v, ((ItemHolder) this.data).getPosition(), -1L);
                }
                break;
            case 3:
                AdapterView.OnItemClickListener pdfFileAdapter = (AdapterView.OnItemClickListener) this.target;
                if (pdfFileAdapter != null) {
                    pdfFileAdapter.onItemClick(null, v, ((FileItemHolder) this.data).getPosition(), -1L);
                }
                break;
            case 4:
                AdapterView.OnItemClickListener qRAdapter = (AdapterView.OnItemClickListener) this.target;
                if (qRAdapter != null) {
                    qRAdapter.onItemClick(null, v, ((ActionViewHolder) this.data).getPosition(), -1L);
                }
                break;
            case 5:
                AdapterView.OnItemClickListener signatureAdapter = (AdapterView.OnItemClickListener) this.target;
                if (signatureAdapter != null) {
                    signatureAdapter.onItemClick(null, v, ((RecentImageViewHolder) this.data).getPosition(), -1L);
                }
                break;
            case 7:
                // Toggles the page's selection, refreshes that single row with a payload, and then
                // tells the adapter's listener, so the listener runs after the flag has already
                // changed.
                ViewItemRef pdfPageEditAdapter = (ViewItemRef) this.target;
                int absPosition3 = pdfPageEditAdapter.getPosition();
                PageAdapter adapter2 = (PageAdapter) this.data;
                PdfPageEditEntity pageEntity = (PdfPageEditEntity) adapter2.items.get(absPosition3);
                pageEntity.setSelected(!pageEntity.isSelected());
                String payload2 = com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{});
                adapter2.notifyItemRangeChanged(absPosition3, 1, payload2);
                // The listener is read from the adapter on each click and may be null, in which
                // case only the toggle and the refresh happen.
                ItemClickListener itemClickListener = (ItemClickListener) adapter2.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, v, pdfPageEditAdapter.getPosition(), -1L);
                }
                break;
            case 8:
                // The handler is fetched from the adapter on every click, so whichever handler the
                // adapter holds at that moment receives the event.
                SignatureItemClickListener itemClickListener2 = ((SignatureAdapter) this.target).getSelectionHandler();
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(null, v, ((SignatureViewHolder) this.data).getPosition(), -1L);
                }
                break;
            // Dismissing first means the callback runs after the dialog has already closed.
            case 9:
                ((Dialog) this.target).dismiss();
                ((Function0) this.data).invoke();
                break;
            // Same order as above, passing null to the confirm callback.
            case 10:
                ((Dialog) this.target).dismiss();
                ((ConfirmCallback) this.data).invoke(null);
                break;
            case 11:
                ((Dialog) this.target).dismiss();
                // A fixed rating of -1.0 is handed to the callback after the dialog closes.
                Float rating = Float.valueOf(-1.0f);
                ((RatingCallback) this.data).invoke(rating);
                break;
            // Reads the two edit texts held by the host and passes both strings to the callback;
            // String.valueOf turns a null text into the string "null".
            default:
                CoroutineHost coroutineHost = (CoroutineHost) this.target;
                String string = String.valueOf(((AppCompatEditText) coroutineHost.first).getText());
                String string2 = String.valueOf(((AppCompatEditText) coroutineHost.second).getText());
                ((TwoStringCallback) this.data).invoke(string, string2);
                break;
        }
    }
}
