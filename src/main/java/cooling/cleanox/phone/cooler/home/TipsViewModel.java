/*
 * Builds the same four tips as HelpViewModel from app resources in onCreate and exposes them, with
 * a vertical layout manager, to a list bound through TipsAdapter. Here onCreate also requests an
 * ad and attaches TipsClickListener, so tapping any tip opens the help screen. The adapter is
 * created at construction and reads the tips field only on demand, so binding must wait until
 * onCreate has filled it.
 */
package cooling.cleanox.phone.cooler.home;

import android.support.v7.widget.LinearLayoutManager;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;
import cooling.cleanox.phone.cooler.model.TipItem;

import java.util.ArrayList;

public class TipsViewModel extends BaseInterstitialViewModel {

    private LinearLayoutManager layoutManager;
    /**
     * Created before adapter in field order; attached to it in onCreate.
     */
    private OnItemClickListener clickListener = new TipsClickListener(this);
    public final BindingRecyclerAdapter adapter = new TipsAdapter(this);
    /**
     * Null until onCreate assigns it.
     */
    ArrayList tips;

    public TipsViewModel(BaseView context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestAd();

        adapter.setOnItemClickListener(clickListener);
        // A new list on every onCreate, so repeated calls never pile up duplicate tips.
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

        // Insertion order is display order: tip 1 shows first and tip 4 last.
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
