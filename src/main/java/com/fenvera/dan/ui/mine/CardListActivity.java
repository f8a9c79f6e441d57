/*
 * Adoption card list screen. doBusiness asks CardListModel for the list, and setData draws the
 * LiveData result either as cards with a count and summary or as the empty view. The add icon and
 * the submit button both request the current bean, and that LiveData decides which toy screen
 * opens next. Card taps come back through the adapter listener to open sharing or the toy page,
 * and a guide bubble keyed "adoptionCard" points at the first card's book icon.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.AdoptListBean;
import com.fenvera.dan.bean.CardListBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.databinding.ActivityCardListBinding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.mine.adapter.CardListAdapter;
import com.fenvera.dan.ui.mine.model.CardListModel;
import com.fenvera.dan.ui.share.CardShareActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.ui.toy.ToyActivity2;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;

import java.util.List;

/**
 * 领养卡
 */
public class CardListActivity extends BaseActivity<CardListModel, ActivityCardListBinding>
        implements CardListAdapter.onCardListClickListener{

    private CardListAdapter cardListAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, CardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cardListAdapter = new CardListAdapter();
        cardListAdapter.setOnCardListClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cardListAdapter);
        binding.tvName.setText("Hello, "+ UserBiz.getInstance().getUserNickname());
        initBack(binding.imgBack);
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
        // The submit button and the add icon make the same request; the current-bean observer in
        // initData handles the reply.
        binding.btnSubmit.setOnClickListener(view->{
            viewModel.getCurrentBean("");
        });
        binding.imgAdd.setOnClickListener(view->{
            viewModel.getCurrentBean("");
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListBeanMutableLiveData().observe(this, new Observer<AdoptListBean>() {
            @Override
            public void onChanged(AdoptListBean listBean) {
                setData(listBean);
            }
        });
        viewModel.getCurrentBeanMutableLiveData().observe(this, new Observer<CurrentBean>() {
            @Override
            public void onChanged(CurrentBean currentBean) {
                // A non-null bean is passed to ToyActivity2 as the "currentBean" extra; a null one
                // opens ToyActivity with no extras.
                if(currentBean!=null){
                    Intent intent = new Intent(CardListActivity.this,ToyActivity2.class);
                    intent.putExtra("currentBean",currentBean);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(CardListActivity.this, ToyActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * A null model leaves the screen untouched. A non-empty list shows the add icon instead of the
     * submit button, replaces the adapter contents and sets the title from the list size, so 3
     * cards give "共3张领养卡". A null or empty list shows the empty view with the submit button
     * instead.
     */
    private void setData(AdoptListBean model) {
        if (model != null) {
            String brandCount = model.getBrandCount();
            String toyCount = model.getToyCount();
            List<CardListBean> list = model.getList();
            if(list!=null&&!list.isEmpty()){
                binding.imgAdd.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.tvInfo.setText("你目前登记领养了" + toyCount + "个玩具，共有" + brandCount + "个品牌~ ");
                // Clearing before addAll makes each reload replace the cards rather than append to
                // them.
                cardListAdapter.clear();
                cardListAdapter.addAll(list);
                cardListAdapter.notifyDataSetChanged();
                showContentView();
                binding.tvTitle.setText("共"+list.size()+"张领养卡");
                // Called only after the list is filled, since the guide needs a first card to
                // point at.
                showGuide();
            }else{
                binding.tvInfo.setText("你还没有登记领养玩具哦");
                binding.imgAdd.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                showNoErrorView("");
            }
        }
    }

    private void showGuide() {
        // Returns early when GuideTipsUtil.isShow reports the "adoptionCard" key; otherwise the
        // guide is built once the list has laid out.
        if(GuideTipsUtil.isShow("adoptionCard")){
            return;
        }
        // Posting waits for the RecyclerView to lay out its children; read straight away,
        // getChildAt(0) could still be null.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = binding.recyclerView.getChildAt(0);
                // If the first row or its book icon is missing, no guide is shown.
                if(view!=null){
                    View viewById = view.findViewById(R.id.img_book);
                    if(viewById!=null){
                        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(CardListActivity.this);
                        builder.addGuideBean(GuideConfig.with(viewById, "adoptionCard")
                                .setYOffset(10)
                                .setPositioningView(viewById, R.drawable.ic_book_guide)
                                .setShowSkip(false)
                                .setStyle(2)
                                .setTitle("这是一个可以直接通往玩具品牌的神奇<br/>入口")
                                .setDesc("如果你对该玩具的品牌感兴趣，想要了解<br/>更多相关信息，可以点击这里，进入玩<br/>具品牌主页~")
                                .builder());
                        builder.show();
                    }
                }
            }
        });

    }

    @Override
    protected void doBusiness() {
        // Loads the card list; the result reaches setData through the observer registered in
        // initData.
        viewModel.getListBean();
    }

    @Override
    protected CardListModel initViewModel() {
        return createModel(CardListModel.class);
    }

    /**
     * Passes the tapped card to the share screen as the "item" extra.
     */
    @Override
    public void onShare(CardListBean item) {
        Intent intent = new Intent(this,CardShareActivity.class);
        intent.putExtra("item",item);
        startActivity(intent);
    }

    @Override
    public void onDetail(CardListBean item) {
        DanActivity.openActivity(this, item.getToyId());
    }
}
