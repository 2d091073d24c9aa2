/*
 * Empty subclass; all behavior comes from BaseWXPayEntryActivity.
 */
package com.talnelia.live.toy.wxapi;

import org.cocos2dx.plugins.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity{

}
