/*
 * Shows a two-column grid of toy entries that come from a JSON array string passed in as fragment
 * arguments. Entries are filtered and ordered by the settings in each entry's "cfg". newInstance
 * packs the JSON, a 3D flag and a show type into a Bundle. initViews reads them back, sets up the
 * refresh layout and calls addRView, which fills a list shared by the adapter and the span lookup.
 * The adapter adds one placeholder row after the data. Tapping an item's image either opens a room
 * list window or, for 3D toys, fetches a room config over HTTP and starts the 3D game with it.
 */
package com.talnelia.live.toy.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.widget.MyImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView
 * 下拉刷新上拉加载
 * Adapter多样式，RecyclerView.ViewHolder
 * setSpanSizeLookup
 **/
public class UiToyListFragment extends BsFragment
{
	private RecyclerView toyListRecyclerView;
	private SmartRefreshLayout refreshLayout;

	/**
	 * Bundle keys used by both newInstance and initViews, so both sides always agree on them.
	 */
	private static String TOYS_DATA = "TOYS_DATA";
	private static String SHOW_TYPE = "SHOW_TYPE";
	private static String B3DTOY = "B3DTOY";

	/**
	 * initViews reads these arguments back, so the fragment needs them set before its views are
	 * built.
	 */
	public static UiToyListFragment newInstance(String toys_data, boolean b3DToy, String show_type)
	{
		Bundle bundle = new Bundle();
		UiToyListFragment fragment = new UiToyListFragment();
		bundle.putString(TOYS_DATA, toys_data);
		bundle.putString(SHOW_TYPE, show_type);
		bundle.putBoolean(B3DTOY, b3DToy);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Stays null when parsing in initViews fails, and then addRView leaves the RecyclerView
	 * without an adapter.
	 */
	private JSONArray toys_data;
	private boolean b3DToy;
	private String show_type;

	@Override
	protected int getLayoutId()
	{
		return R.layout.item_recyclerview_fresh3_recycler;
	}

	@Override
	protected void initViews(View view)
	{
		toyListRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

		//下拉刷新上拉加载
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

		Log.e("toys_data = ", getArguments().getString(TOYS_DATA));
		try
		{
			// On a JSONException the stack trace is printed and toys_data stays null.
			toys_data = new JSONArray(getArguments().getString(TOYS_DATA));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		b3DToy = getArguments().getBoolean(B3DTOY);
		show_type = getArguments().getString(SHOW_TYPE);

		//RefreshFinish() 结束刷新相关操作
		refreshLayout.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(RefreshLayout refreshlayout)
			{
				// Refresh reloads nothing; finishRefresh(500) only ends the refresh animation
				// after 500 ms.
				refreshlayout.finishRefresh(500);
			}
		});
		refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener()
		{
			@Override
			public void onLoadmore(RefreshLayout refreshlayout)
			{
				refreshlayout.finishLoadmore();
			}
		});
		// Load-more is switched off after its listener is set.
		refreshLayout.setEnableLoadmore(false);

		addRView(show_type);
	}

	private void addRView(String show_type)
	{
		if (toys_data != null)
		{
			// The adapter and the span lookup share this one list object, so adding to it below
			// changes what both see; notifyDataSetChanged then redraws.
			final List<JSONObject> mDataList = new ArrayList<>();
			//禁止RecyclerView自动滚动
			toyListRecyclerView.setFocusable(false);

			final RecyclerAdapter recyclerAdapter = new RecyclerAdapter(mDataList);
			toyListRecyclerView.setAdapter(recyclerAdapter);

			//分两列显示
			final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
			//RecyclerView item宽度自定义布局（最后一项宽度占一行）
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
			{
				@Override
				public int getSpanSize(int position)
				{
					//最后一项占两列，其余的按 1 来算
					return mDataList.size() == position ? 2 : 1;
				}
			});
			toyListRecyclerView.setLayoutManager(gridLayoutManager);

			try
			{
				for (int i = 0; i < toys_data.length(); i++)
				{
					JSONObject obj = toys_data.getJSONObject(i);
					// cfg is stored as a JSON string and must be parsed again. A missing or
					// malformed cfg throws to the outer catch, which skips the remaining entries,
					// the sort and the notify.
					JSONObject cfg = new JSONObject(obj.getString("cfg"));
					// Entries whose hide is "1" are dropped before any type check.
					if (cfg.has("hide") && cfg.getString("hide").compareTo("1") == 0)
					{
						continue;
					}
					// With no show type, only entries whose type_push is "1" are kept. Otherwise
					// type_show must equal show_type exactly.
					if (show_type == null)
					{
						if (cfg.optString("type_push").compareTo("1") == 0)
							mDataList.add(obj);
					}
					else
					{
						if (cfg.optString("type_show").compareTo(show_type) == 0)
							mDataList.add(obj);
					}
				}

				// Sorts ascending by the integer "order" in cfg. Orders "3", "10", "1" give 1, 3,
				// 10, which is numeric rather than text order. If either order can't be read, the
				// pair compares equal.
				Collections.sort(mDataList, new Comparator<JSONObject>()
				{
					@Override
					public int compare(JSONObject o1, JSONObject o2)
					{
						int result = 0;
						try
						{
							JSONObject cfg1 = new JSONObject(o1.getString("cfg"));
							JSONObject cfg2 = new JSONObject(o2.getString("cfg"));
							int order1 = Integer.parseInt(cfg1.getString("order"));
							int order2 = Integer.parseInt(cfg2.getString("order"));

							result = (order1 > order2) ? 1 : ((order1 < order2) ? -1 : 0);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						return result;
					}
				});

				recyclerAdapter.notifyDataSetChanged();

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * getItemCount is always the data size plus one, and the extra last position uses the
	 * placeholder layout.
	 */
	private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private static final int TYPE_CONTENT = 1;
		//占位View
		private static final int TYPE_NULL = 2;

		private List<JSONObject> mDataList;

		public RecyclerAdapter(List<JSONObject> mDataList)
		{
			this.mDataList = mDataList;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			//在onCreateViewHolder、onBindViewHolder、getItemViewType方法中判断数据类型，做出不同反应
			final RecyclerView.ViewHolder holder;
			if (viewType == TYPE_CONTENT)
			{
				View view = inflater.inflate(R.layout.item_toy, parent, false);
				holder = new ContentHolder(view);
			}
			else
			{
				View view = inflater.inflate(R.layout.item_toy_null, parent, false);
				holder = new NullHolder(view);
			}
			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			// getItemViewType also chose the holder class in onCreateViewHolder, so these casts
			// match the holder.
			if (getItemViewType(position) == TYPE_CONTENT)
				((ContentHolder) holder).displayData(mDataList.get(position), position);
			else if (getItemViewType(position) == TYPE_NULL)
				((NullHolder) holder).displayData(null, position);
		}

		@Override
		public int getItemViewType(int position)
		{
			return mDataList.size() == position ? TYPE_NULL : TYPE_CONTENT;
		}

		@Override
		public int getItemCount()
		{
			return mDataList.size() + 1;
		}

	}

	private class ContentHolder extends RecyclerView.ViewHolder
	{
		private TextView toy_name;
		private MyImageView img_state;
		private TextView txt_price;

		public ContentHolder(View itemView)
		{
			super(itemView);
			toy_name = (TextView) itemView.findViewById(R.id.toy_name);
			img_state = (MyImageView) itemView.findViewById(R.id.img_state);
			txt_price = (TextView) itemView.findViewById(R.id.txt_price);
		}

		public void displayData(JSONObject obj, int position)
		{
			try
			{
				// cfg is parsed again on every bind. A missing name, img, price or toy_id throws,
				// and the exception is swallowed, so the later fields and the click listener are
				// not set on that bind.
				final JSONObject cfg = new JSONObject(obj.getString("cfg"));
				toy_name.setText(cfg.getString("name"));
				Glide.with(getActivity()).load(cfg.getString("img")).into(img_state);
				txt_price.setText(cfg.getString("price"));
				final String toy_id = cfg.getString("toy_id");

				img_state.setOnClickListener(new OnDoubleClickListener()
				{
					@Override
					public void onClickEx(View v)
					{
						// Non-3D toys push a UIToyRoomList window through MainActivity.Instance
						// with this toy's id and cfg.
						if (!b3DToy)
							MainActivity.Instance.PushSubWindow(new UIToyRoomList(MainActivity.Instance, toy_id, cfg, true));
						else
						{
							// 3D toys request get_3d_room_cfg with toy_id and way "VR". On
							// success, the returned "cfg" string starts the 3D activity in VR
							// mode.
							ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>()
							{
								{
									put("toy_id", toy_id);
									put("way", "VR");
								}
							}, new HttpUtils.iSrvHttpListener()
							{
								@Override
								public void OnSuccess(String err, JSONObject ret)
								{
									// A non-null err is shown as a toast and nothing is started.
									if (err != null)
									{
										ToyApp.showToast(err);
									}
									else
									{
										try
										{
											ToyApp.start3DGameActivity(ret.getString("cfg"), "VR", 0);
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}
									}
								}
							});
						}
					}
				});

			}
			catch (JSONException e)
			{
			}
		}
	}

	//占位View
	private class NullHolder extends RecyclerView.ViewHolder
	{
		/**
		 * The placeholder holder binds no data; it only supplies the item_toy_null layout.
		 */
		public NullHolder(View itemView)
		{
			super(itemView);
		}

		public void displayData(JSONObject data, int position)
		{
		}
	}
}
