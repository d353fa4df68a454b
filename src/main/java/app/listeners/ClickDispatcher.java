package app.listeners;

import L2.ActionViewHolder;
import L2.FileItemHolder;
import L2.ItemHolder;

import listeners.ItemClickListener;

import recent.RecentImageViewHolder;

import language.LanguageAdapter;
import language.SelectionRow;

import app.pagelist.PageAdapter;

import images.ImageEntry;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.catch__2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.v_2;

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
                if (recentImageAdapter != null) {
                    recentImageAdapter.onItemClick(null, v, ((ThumbnailHolder) this.data).getPosition(), -1L);
                }
                break;
            case 1:
                int absPosition = ((SelectImageHolder) this.target).getPosition();
                ImageListAdapter adapter = (ImageListAdapter) this.data;
                ((ImageEntry) adapter.items.get(absPosition)).selected ^= true;
                String payload = com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{});
                adapter.notifier.update(absPosition, 1, payload);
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
                ItemClickListener signatureAdapter = (ItemClickListener) this.target;
                if (signatureAdapter != null) {
                    signatureAdapter.onItemClick(null, v, ((RecentImageViewHolder) this.data).getPosition(), -1L);
                }
                break;
            case 6:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.target;
                View selectedView = languageAdapter.previousView;
                if (selectedView != null) {
                    selectedView.setVisibility(8);
                }
                LanguageAdapter.updateSelection(languageAdapter, false, languageAdapter.selectedView);
                languageAdapter.selectedView = v;
                LanguageAdapter.updateSelection(languageAdapter, true, v);
                int absPosition2 = ((SelectionRow) this.data).getPosition();
                ItemClickHandler itemClickHandler = languageAdapter.itemClickHandler;
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(null, v, absPosition2, -1L);
                }
                break;
            case 7:
                v_2 pdfPageEditAdapter = (ViewItemRef) this.target;
                int absPosition3 = pdfPageEditAdapter.return__3();
                PageAdapter adapter2 = (PageAdapter) this.data;
                ((PdfPageEditEntity) adapter2.items.get(absPosition3)).isSelected ^= true;
                String payload2 = com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{});
                adapter2.notifier.update(absPosition3, 1, payload2);
                ItemClickListener itemClickListener = (ItemClickListener) adapter2.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, v, pdfPageEditAdapter.return__3(), -1L);
                }
                break;
            case 8:
                SignatureItemClickListener itemClickListener2 = ((SignatureAdapter) this.target).selectionHandler;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(null, v, ((SignatureViewHolder) this.data).getPosition(), -1L);
                }
                break;
            case 9:
                ((catch__2) this.target).dismiss();
                ((Function0) this.data).invoke();
                break;
            case 10:
                ((catch__2) this.target).dismiss();
                ((ConfirmCallback) this.data).invoke(null);
                break;
            case 11:
                ((catch__2) this.target).dismiss();
                Float rating = Float.valueOf(-1.0f);
                ((RatingCallback) this.data).invoke(rating);
                break;
            default:
                CoroutineHost coroutineHost = (CoroutineHost) this.target;
                String string = String.valueOf(((AppCompatEditText) coroutineHost.first).getText());
                String string2 = String.valueOf(((AppCompatEditText) coroutineHost.second).getText());
                ((TwoStringCallback) this.data).invoke(string, string2);
                break;
        }
    }
}
