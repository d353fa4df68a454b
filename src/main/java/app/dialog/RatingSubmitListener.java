package app.dialog;

import android.view.View;
import android.widget.Toast;

import app.home.RatingCallback;
import app.pdf.miraclescan.R;
import app.pdf.miraclescan.ui.home.MainActivity;
import app.ui.reader.AiProcessingBinding;

import androidx.appcompat.app.catch__2;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Dismisses a Rating dialog and calls a callback with the float rating
 */
public final class RatingSubmitListener implements View.OnClickListener {

    public final MainActivity context;
    public final catch__2 dialog;
    public final RatingCallback callback;
    public final AiProcessingBinding binding;

    public RatingSubmitListener(AiProcessingBinding binding, MainActivity context, catch__2 dialog, RatingCallback callback) {
        this.binding = binding;
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // binding.view must be a ScaleRatingBar, or this cast throws on click.
        float rating = ((ScaleRatingBar) binding.view).getRating();

        // A rating of zero or less keeps the dialog open and shows a toast. The callback only ever
        // receives positive ratings.
        if (rating <= 0) {
            Toast.makeText(context, R.string.rating_null_error, Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            callback.invoke(rating);
        }
    }
}
