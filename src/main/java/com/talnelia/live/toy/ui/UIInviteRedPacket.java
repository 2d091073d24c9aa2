/*
 * Shows the friends the player has invited, each with the red packet money left to claim and a
 * total, under header totals. The constructor inflates and binds the layout, calls
 * requestInviteDetail and attaches an adapter over dataList. The reply fills the headers, turns
 * each friend string into a row, defaults missing amounts to 0, sorts by money left and refreshes.
 * A row's claim button posts the friend's pid and shows the claimed amount; it then replaces that
 * row's left, re-sorts the whole list and redraws it. Pull-to-refresh only ends its animation, and
 * load-more is turned off.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogGotoRedbag;
import com.talnelia.live.toy.dialog.DialogRuleInviteRedPacket;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIInviteRedPacket extends UIItem {

    @BindString(R.string.redPacket_info1)
    String redPacket_info1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindString(R.string.redPacket_info2)
    String redPacket_info2;
    @BindView(R.id.personCountText)
    TextView personCountText;
    @BindView(R.id.moneyCountText)
    TextView moneyCountText;
    /**
     * The adapter shares this list, and both the reply and a claim sort it in place.
     */
    private List<JSONObject> dataList = new ArrayList<>();
    private CommonAdapter<JSONObject> commonAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public UIInviteRedPacket(Context context) {
        super(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.ui_invite_red_packet, this);
        ButterKnife.bind(this,layout);
        requestInviteDetail();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_invite_redpacket, dataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                try {
                    // The friend's pid is kept as mid for this row's claim request.
                    final String mid = jsonObject.getString("pid");
                    Glide.with(getContext()).load(jsonObject.getString("head_img")).into((RoundedImageView) holder.getView(R.id.img_head));
                    holder.setText(R.id.friendNameText, jsonObject.getString("nick_name"));
                    // Amounts are in cents
                    int money = jsonObject.getInt("left");
                    // The claim button shows only while some money is left; a left of 0 or below
                    // hides it.
                    holder.setVisible(R.id.redExtractText, money > 0);
                    // A left of 1234 gives 1234 × 0.01 = 12.34 before formatting, shown with the 元
                    // suffix.
                    holder.setText(R.id.redCountText, ToyApp.DecimalFormatTwo(money * 0.01) + "元");
                    holder.setText(R.id.historyRechargeText, ToyApp.DecimalFormatTwo(jsonObject.getInt("total") * 0.01) + "元");
                    // The reply updates this row's own object, since a claim re-sorts the list
                    // and the bind-time position may no longer point at it.
                    holder.setOnClickListener(R.id.redExtractText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The parameter map is an anonymous HashMap whose initializer puts
                            // mid, so the request carries exactly that one entry.
                            ToyApp.SendPlayerHttpMsg("c2s_get_invite_redbag", "POST", new HashMap<String, Object>() {
                                {
                                    put("mid",mid);
                                }
                            }, new HttpUtils.iSrvHttpListener() {
                                @Override
                                public void OnSuccess(String err, JSONObject ret) {
                                    if (err != null) {
                                        ToyApp.showToast(err);
                                    } else {
                                        try {
                                            // A reply that carries ret_msg is treated as a refusal
                                            // and only toasted; only a reply without it counts as
                                            // a claim.
                                            if (ret.has("ret_msg")) {
                                                ToyApp.showToast(ret.getString("ret_msg"));
                                            } else {
                                                // redbag is the claimed amount in cents and is
                                                // scaled the same way for the dialog.
                                                int money = ret.getInt("redbag");
                                                new DialogGotoRedbag(getContext(), ToyApp.DecimalFormatTwo(money * 0.01)).show();
                                                // left is replaced before sorting, so the re-sort
                                                // and the rebind of every row both read the new
                                                // value for this friend.
                                                jsonObject.put("left", ToyApp.DecimalFormatTwo(0.0));
                                                sorData(dataList);
                                                commonAdapter.notifyDataSetChanged();
                                                Log.e("TAG", ret.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(commonAdapter);
        // Pulling to refresh sends no request; it only closes the header after 500 ms.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });
        // Load-more is disabled, so the listener above only ends a load that the layout still
        // starts.
        refreshLayout.setEnableLoadmore(false);
    }

    // Sorts friends by remaining red packet amount, largest first
    private void sorData(List<JSONObject> mDataList) {
        // Collections.sort is stable, so friends with equal left keep the server's order; left
        // values 0, 500 and 120 become 500, 120 and 0.
        Collections.sort(mDataList, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                int compare = 0;
                try {
                    int left1 = o1.getInt("left");
                    int left2 = o2.getInt("left");
                    if (left1 > left2) {
                        compare = -1;
                    } else if (left1 < left2) {
                        compare = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return compare;
            }
        });
    }

    @OnClick({R.id.back, R.id.inviteLayout, R.id.ruleLayout})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                MainActivity.Instance.PopWindow();
                break;
            case R.id.inviteLayout:
                // This follows the same invite code flow as the invite toy page: a ret_msg means
                // failure, and otherwise the codes are stored on ToyApp before the code screen is
                // pushed.
                ToyApp.SendToyPlayerHttpMsg("c2s_get_self_invite_code", "GET", new HashMap<String, Object>() {

                }, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast(ret.getString("ret_msg"));
                                } else {
                                    ToyApp.SelfInviteCode = ret.getString("code");
                                    ToyApp.SelfInputCode = ret.getString("input_code");
                                    MainActivity.Instance.PushWindow(new UIPersonalInviteCode(MainActivity.Instance));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            case R.id.ruleLayout:
                DialogRuleInviteRedPacket dialogRuleInviteRedPacket = new DialogRuleInviteRedPacket(getContext());
                dialogRuleInviteRedPacket.show();
                break;
        }
    }

    @Override
    public void OnSelect() {

    }

    public void requestInviteDetail() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        // No parameters are sent; the empty anonymous map is only there to fill the argument.
        ToyApp.SendToyPlayerHttpMsg("c2s_get_invite_detail", "GET", new HashMap<String, Object>() {

        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // Dismissing first closes the waiting dialog whether the reply is an error or
                // data.
                waiting.dismiss();
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {
                        if (ret.has("ret_msg")) {
                            ToyApp.showToast(ret.getString("ret_msg"));
                        } else {
                            if (ret != null) {
                                // cnt fills the count header and gates the list: with a cnt of 0
                                // the friends array is not read, and the previous rows stay.
                                int cnt = ret.getInt("cnt");
                                personCountText.setText(String.format(redPacket_info1, cnt));
                                // A total of 2550 cents is shown as 25.50 inside the formatted
                                // header string.
                                moneyCountText.setText(String.format(redPacket_info2, ToyApp.DecimalFormatTwo(ret.getInt("total") * 0.01)));
                                if (cnt > 0) {
                                    JSONArray jsonArray = ret.getJSONArray("friends");
                                    if (jsonArray.length() > 0 && jsonArray != null) {
                                        dataList.clear();
                                        // Each friend entry arrives as a JSON string
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = new JSONObject((String) jsonArray.get(i));
                                            // Missing amounts default to 0 so that binding and
                                            // sorting can read both keys from every row.
                                            if (!object.has("total")) {
                                                object.put("total", 0);
                                            }
                                            if (!object.has("left")) {
                                                object.put("left", 0);
                                            }
                                            dataList.add(object);
                                        }
                                        // Sorting before the notify means the first drawing is
                                        // already in order.
                                        sorData(dataList);
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
