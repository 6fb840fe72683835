/*
 * Builds four fixed tips from app resources when the view model is created and exposes them, with
 * a vertical layout manager, to a list bound through HelpAdapter. The adapter is made at
 * construction and reads the tips field only when asked for items, so the list must not be bound
 * before onCreate fills it. No click listener is attached here and requestAd is not called.
 */
package cooling.cleanox.phone.cooler.home;

import android.support.v7.widget.LinearLayoutManager;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;
import cooling.cleanox.phone.cooler.model.TipItem;

import java.util.ArrayList;

public class HelpViewModel extends BaseInterstitialViewModel {


    private LinearLayoutManager layoutManager;
    /**
     * Passes this to the adapter during field initialisation; the adapter keeps the reference and
     * reads tips only when it needs items.
     */
    public final BindingRecyclerAdapter adapter = new HelpAdapter(this);
    /**
     * Null until onCreate assigns it.
     */
    ArrayList tips;

    public HelpViewModel(BaseView context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A new list on each onCreate, so a repeated call replaces the tips rather than appending
        // four more.
        tips = new ArrayList<>();
        TipItem tipItem1 = new TipItem();
        tipItem1.setIcon(getContext().getResources().getDrawable(R.drawable.work));
        tipItem1.setDescription(getContext().getResources().getString(R.string.tip_des1));
        tipItem1.setHeading(getContext().getResources().getString(R.string.tip_heading1));

        TipItem tipItem2 = new TipItem();
        tipItem2.setIcon(getContext().getResources().getDrawable(R.drawable.cause));
        tipItem2.setDescription(getContext().getResources().getString(R.string.tip_des2));
        tipItem2.setHeading(getContext().getResources().getString(R.string.tip_heading2));

        TipItem tipItem3 = new TipItem();
        tipItem3.setIcon(getContext().getResources().getDrawable(R.drawable.overheating));
        tipItem3.setDescription(getContext().getResources().getString(R.string.tip_des3));
        tipItem3.setHeading(getContext().getResources().getString(R.string.tip_heading3));

        TipItem tipItem4 = new TipItem();
        tipItem4.setIcon(getContext().getResources().getDrawable(R.drawable.longlasting));
        tipItem4.setDescription(getContext().getResources().getString(R.string.tip_des4));
        tipItem4.setHeading(getContext().getResources().getString(R.string.tip_heading4));

        // Insertion order is display order: tip 1 appears first and tip 4 last.
        tips.add(tipItem1);
        tips.add(tipItem2);
        tips.add(tipItem3);
        tips.add(tipItem4);
    }

    public LinearLayoutManager getLayoutManager() {
        // Each call builds a new manager and overwrites the field, because a layout manager can
        // serve only one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
