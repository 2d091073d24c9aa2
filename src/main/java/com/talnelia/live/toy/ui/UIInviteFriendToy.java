/*
 * Shows the invite-friend toy activities: a header with the player's invite and recharge totals, a
 * description, and one row per activity with its toy, progress and a claim button. The constructor
 * inflates the layout, binds the views, calls requestInviteDetail and then attaches an adapter
 * over dataList. The reply stores the static invitenum and chargenum, fills the header texts and
 * dataList, and refreshes the adapter. Each row is drawn from its JSON according to its status; a
 * claimable row posts a claim request and switches to its claimed look when the claim succeeds.
 * The header buttons go back, fetch and open the personal invite code screen, or open the pay
 * screen.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogGetToySuccess;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.PayActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BindString and BindView fields are filled by ButterKnife.bind in the constructor, so nothing
 * may read them before that call.
 */
public class UIInviteFriendToy extends UIItem {

    @BindString(R.string.uniteInfo1)
    String uniteInfo1;
    @BindString(R.string.uniteInfo2)
    String uniteInfo2;
    @BindString(R.string.getToySuccessInfo)
    String getToySuccessInfo;
    @BindView(R.id.friendCountText)
    TextView friendCountText;
    @BindView(R.id.moneyCountText)
    TextView moneyCountText;
    @BindView(R.id.recyclerView)
    FixedRecyclerView recyclerView;
    @BindView(R.id.inviteInfoText)
    TextView inviteInfoText;
    /**
     * The adapter holds this same list instance, so the reply clears and refills it in place
     * rather than replacing it.
     */
    private List<JSONObject> dataList = new ArrayList<>();
    /**
     * These totals from the last detail reply are static, so every instance shares them and they
     * outlive the screen; a new instance draws rows against the previous reply's numbers until its
     * own reply arrives. Both start at 0.
     */
    private static int chargenum = 0, invitenum = 0;
    private CommonAdapter<JSONObject> commonAdapter;

    public UIInviteFriendToy(Context context) {
        super(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.ui_invite_friend_toy, this);
        ButterKnife.bind(this,layout);
        // requestInviteDetail throws when the player data has no id, before any request goes out;
        // catching it here lets the page still build with an empty list.
        try {
            requestInviteDetail();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This adapter wraps the same dataList that the reply callback fills, so any rows the
        // reply has already added show once it is attached.
        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_invite_friend_toy, dataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                try {
                    // Both views are final so that the claim reply, which arrives later, can
                    // change this row's look.
                    final TextView redExtractText = ((TextView) holder.getView(R.id.redExtractText));
                    final ImageView holdedImage = ((ImageView) holder.getView(R.id.holdedImage));
                    // A recycled holder may still have the button hidden from a claimed row, so it
                    // is made visible before the status decides.
                    redExtractText.setVisibility(View.VISIBLE);
                    // Status 0 gives the invite_friend2 background, not clickable, with the held
                    // image hidden; 1 gives invite_friend3 and clickable; 2 shows the held image
                    // and hides the button. Any other value leaves the background and held image
                    // as the recycled view had them, and a missing status throws into the catch
                    // below.
                    switch (jsonObject.getInt("status")) {
                        case 0:
                            holdedImage.setVisibility(View.INVISIBLE);
                            redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                            redExtractText.setClickable(false);
                            break;
                        case 1:
                            holdedImage.setVisibility(View.INVISIBLE);
                            redExtractText.setBackgroundResource(R.drawable.invite_friend3);
                            redExtractText.setClickable(true);
                            break;
                        case 2:
                            redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                            redExtractText.setClickable(false);
                            holdedImage.setVisibility(View.VISIBLE);
                            redExtractText.setVisibility(View.INVISIBLE);
                            break;
                    }
                    // toycfg arrives as a JSON string nested inside the row, so it is parsed on
                    // its own; a malformed string throws and ends binding of this row.
                    String toycfg = jsonObject.getString("toycfg");
                    final JSONObject toyConfig = new JSONObject(toycfg);
                    final JSONObject info = jsonObject.getJSONObject("info");
                    Glide.with(getContext()).load(toyConfig.getString("img")).into((ImageView) holder.getView(R.id.img_head));
                    holder.setText(R.id.toyNameText, toyConfig.getString("name"));
                    // These are the amounts this activity requires, read from its info object.
                    int userNum = info.getInt("invite_num");
                    int chargeNum = info.getInt("charge_num");
                    // Progress shown is capped at the activity's required amount
                    if (invitenum > userNum) {
                        // With invitenum 7 and a required invite_num of 5 the row shows 5; with
                        // invitenum 3 it shows 3.
                        holder.setText(R.id.personCountText, userNum + "");
                    } else {
                        holder.setText(R.id.personCountText, invitenum + "");
                    }
                    // The same applies to recharge: a chargenum of 200 against a required 150
                    // shows 150, and 90 shows 90.
                    if (chargenum > chargeNum) {
                        holder.setText(R.id.historyRechargeText, chargeNum + "");
                    } else {
                        holder.setText(R.id.historyRechargeText, chargenum + "");
                    }
                    // The unit texts are formatted with the required amounts, not with the
                    // player's totals.
                    holder.setText(R.id.unitInfoText1, String.format(uniteInfo1, info.getInt("invite_num")));
                    holder.setText(R.id.unitInfoText2, String.format(uniteInfo2, info.getInt("charge_num")));
                    // A new listener is attached on every bind and captures this bind's info,
                    // toyConfig and views, so a click acts on the activity the row currently
                    // shows.
                    holder.setOnClickListener(R.id.redExtractText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The claim body carries the player's id and nick name from
                                // ToyApp.g_PlayerData plus the activity's toy_id and id; a missing
                                // field throws before sending, and the error is only logged.
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                map.put("pid", ToyApp.g_PlayerData.getString("id"));
                                map.put("toy_id", info.getInt("toy_id"));
                                map.put("act_id", info.getInt("id"));
                                map.put("nick_name", ToyApp.g_PlayerData.getString("nick_name"));
                                ToyApp.SendToyPlayerHttpMsg("c2s_get_toy_invitingact", "POST", map, new HttpUtils.iSrvHttpListener() {
                                    @Override
                                    public void OnSuccess(String err, JSONObject ret) {
                                        // A transport error is shown as a toast, and the row keeps
                                        // its look.
                                        if (err != null) {
                                            ToyApp.showToast(err);
                                        } else {
                                            try {
                                                // Success needs both a ret_msg and a ret_code of 0.
                                                // A reply without ret_msg goes to the else branch,
                                                // where reading ret_msg throws and is only logged.
                                                if (ret.has("ret_msg") && ret.getInt("ret_code") == 0) {
                                                    new DialogGetToySuccess(getContext(), String.format(getToySuccessInfo, toyConfig.getString("name"))).show();
                                                    ToyApp.showToast(ret.getString("ret_msg"));
                                                    // Only the views switch to the claimed look; the
                                                    // row's JSON keeps its old status, and the next bind
                                                    // of this row draws from that status.
                                                    redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                                                    redExtractText.setClickable(false);
                                                    holdedImage.setVisibility(View.VISIBLE);
                                                    redExtractText.setVisibility(View.INVISIBLE);
                                                    Log.e("TAG", ret.toString());
                                                } else {
                                                    ToyApp.showToast(ret.getString("ret_msg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Clickability is set again here because attaching an OnClickListener makes
                    // the view clickable, which would undo the false set for status 0 and 2.
                    redExtractText.setClickable(jsonObject.getInt("status") == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(commonAdapter);

    }

    @OnClick({R.id.back, R.id.inviteFriendText, R.id.invitePayText})
    void onClickView(View view) {
        // The three bound header views are told apart by id.
        switch (view.getId()) {
            case R.id.back:
                MainActivity.Instance.PopWindow();
                break;

            case R.id.inviteFriendText:
                // Fetches the player's own invite code with an empty parameter map; a reply that
                // carries ret_msg counts as a failure and is only toasted.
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
                                    // Both codes are stored on ToyApp before the invite code
                                    // screen is created and pushed.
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
            case R.id.invitePayText:
                // The pay screen starts as a new activity from this view's context.
                Intent intent = new Intent(getContext(), PayActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void OnSelect() {

    }

    /**
     * Requests the current player's invite activities and, on reply, updates the static totals,
     * the header texts and dataList. Throws JSONException when g_PlayerData has no id, and the
     * request is then not sent.
     */
    public void requestInviteDetail() throws JSONException {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pid", ToyApp.g_PlayerData.getString("id"));
        ToyApp.SendToyHttpMsg("c2s_get_invitingact_info", "GET", map, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // The waiting dialog is dismissed before any branch, so it closes on an error
                // reply as well as on success.
                waiting.dismiss();
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    // A null reply with no error changes nothing on screen.
                    if (ret != null) {
                        try {
                            // The totals are stored before the list is refreshed, since row
                            // binding compares the required amounts against them.
                            invitenum = ret.getInt("invitenum");
                            chargenum = ret.getInt("chargenum");
                            friendCountText.setText(invitenum + "");
                            moneyCountText.setText(chargenum + "");
                            // The server marks line breaks with "N"
                            inviteInfoText.setText(ret.getString("discribe").replace("N", "\n"));
                            // getJSONArray throws when actinfo is missing; the header and
                            // description have already been updated by then.
                            JSONArray jsonArray = ret.getJSONArray("actinfo");
                            // An empty actinfo leaves the previous rows in place, because the list
                            // is cleared only when new rows arrive.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                dataList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    if (object != null){
                                        dataList.add(object);
                                    }
                                }
                                // An existing adapter already wraps dataList, so notifying it is
                                // enough to redraw the refilled rows.
                                if (commonAdapter != null)
                                    commonAdapter.notifyDataSetChanged();
                                else {
                                    // Rows are bound as in the constructor's adapter, except that
                                    // a successful claim shows no toast and clickability is not
                                    // set again after the listener is attached. This adapter is
                                    // only stored in the field; the RecyclerView gets its adapter
                                    // in the constructor.
                                    commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_invite_friend_toy, dataList) {
                                        @Override
                                        protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                                            try {
                                                final TextView redExtractText = ((TextView) holder.getView(R.id.redExtractText));
                                                final ImageView holdedImage = ((ImageView) holder.getView(R.id.holdedImage));
                                                redExtractText.setVisibility(View.VISIBLE);
                                                switch (jsonObject.getInt("status")) {
                                                    case 0:
                                                        holdedImage.setVisibility(View.INVISIBLE);
                                                        redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                                                        redExtractText.setClickable(false);
                                                        break;
                                                    case 1:
                                                        holdedImage.setVisibility(View.INVISIBLE);
                                                        redExtractText.setBackgroundResource(R.drawable.invite_friend3);
                                                        redExtractText.setClickable(true);
                                                        break;
                                                    case 2:
                                                        redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                                                        redExtractText.setClickable(false);
                                                        holdedImage.setVisibility(View.VISIBLE);
                                                        redExtractText.setVisibility(View.INVISIBLE);
                                                        break;
                                                }
                                                String toycfg = jsonObject.getString("toycfg");
                                                // As in the constructor's adapter, the nested toycfg
                                                // string is parsed separately, and a parse failure
                                                // ends this row's binding.
                                                final JSONObject toyConfig = new JSONObject(toycfg);
                                                final JSONObject info = jsonObject.getJSONObject("info");
                                                Glide.with(getContext()).load(toyConfig.getString("img")).into((ImageView) holder.getView(R.id.img_head));
                                                holder.setText(R.id.toyNameText, toyConfig.getString("name"));
                                                int userNum = info.getInt("invite_num");
                                                int chargeNum = info.getInt("charge_num");
                                                if (invitenum > userNum) {
                                                    holder.setText(R.id.personCountText, userNum + "");
                                                } else {
                                                    holder.setText(R.id.personCountText, invitenum + "");
                                                }
                                                if (chargenum > chargeNum) {
                                                    holder.setText(R.id.historyRechargeText, chargeNum + "");
                                                } else {
                                                    holder.setText(R.id.historyRechargeText, chargenum + "");
                                                }
                                                holder.setText(R.id.unitInfoText1, String.format(uniteInfo1, info.getInt("invite_num")));
                                                holder.setText(R.id.unitInfoText2, String.format(uniteInfo2, info.getInt("charge_num")));
                                                holder.setOnClickListener(R.id.redExtractText, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try {
                                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                                            map.put("pid", ToyApp.g_PlayerData.getString("id"));
                                                            map.put("toy_id", info.getInt("toy_id"));
                                                            map.put("act_id", info.getInt("id"));
                                                            map.put("nick_name", ToyApp.g_PlayerData.getString("nick_name"));
                                                            // This sends the same claim request as the
                                                            // constructor's adapter; on success only this bind's
                                                            // views change.
                                                            ToyApp.SendToyPlayerHttpMsg("c2s_get_toy_invitingact", "POST", map, new HttpUtils.iSrvHttpListener() {
                                                                @Override
                                                                public void OnSuccess(String err, JSONObject ret) {
                                                                    if (err != null) {
                                                                        ToyApp.showToast(err);
                                                                    } else {
                                                                        try {
                                                                            if (ret.has("ret_msg") && ret.getInt("ret_code") == 0) {
                                                                                new DialogGetToySuccess(getContext(), String.format(getToySuccessInfo, toyConfig.getString("name"))).show();
                                                                                redExtractText.setBackgroundResource(R.drawable.invite_friend2);
                                                                                redExtractText.setClickable(false);
                                                                                holdedImage.setVisibility(View.VISIBLE);
                                                                                redExtractText.setVisibility(View.INVISIBLE);
                                                                                Log.e("TAG", ret.toString());
                                                                            } else {
                                                                                ToyApp.showToast(ret.getString("ret_msg"));
                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }
                                                            });

                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    };
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
