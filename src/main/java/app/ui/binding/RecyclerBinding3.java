/*
 * Abstract data-binding base for a list screen with an input row, exposing two images, a recycler
 * view, a button and an edit text, with an AdapterModel set through setAdapterModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.AdapterModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final ImageView imageOne;
    public final RecyclerView recyclerView;
    public final Button button;
    public final EditText editText;
    public final ImageView imageTwo;
    protected AdapterModel adapterModel;

    /**
     * Seven views arrive in layout order and are stored under other names: listView becomes
     * recyclerView, resendButton becomes button, titleView becomes editText and attachButton
     * becomes imageTwo.
     */
    protected RecyclerBinding3(Object obj, View root, int localFieldCount
            , ImageView imageOne
            , RecyclerView listView
            , ImageView iconView
            , TextView titleText
            , Button resendButton
            , EditText titleView
            , ImageView attachButton
    ) {
        super(obj, root, localFieldCount);

        this.imageOne = imageOne;
        this.recyclerView = listView;
        this.button = resendButton;
        this.editText = titleView;
        this.imageTwo = attachButton;
    }
    public abstract void setAdapterModel(AdapterModel adapterModel);
}
