/*
 * On a submit click, reads the rating bar's value from the dialog binding and either rejects it
 * with a short toast or closes the dialog and passes the value to the callback.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import app.home.RatingCallback;
import app.pdf.miraclescan.R;
import app.pdf.miraclescan.ui.home.MainActivity;
import app.databinding.DialogRatingBinding;

import androidx.appcompat.app.AppCompatDialog;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Dismisses a Rating dialog and calls a callback with the float rating
 */
public final class RatingSubmitListener implements View.OnClickListener {

    public final MainActivity context;
    public final AppCompatDialog dialog;
    public final RatingCallback callback;
    public final DialogRatingBinding binding;

    public RatingSubmitListener(DialogRatingBinding binding, MainActivity context, AppCompatDialog dialog, RatingCallback callback) {
        this.binding = binding;
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        float rating = ((ScaleRatingBar) binding.getRatingBar()).getRating();

        // A value of 0 or less leaves the dialog open so another rating can be picked; for example
        // 0 shows the toast, while 3.5 dismisses the dialog and reaches the callback as 3.5.
        if (rating <= 0) {
            Toast.makeText(context, R.string.rating_null_error, Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            callback.invoke(rating);
        }
    }
}
