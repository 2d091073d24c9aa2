/*
 * Empty subclass; all behavior comes from WXEntryActivityBase.
 */
package com.talnelia.live.toy.wxapi;

import org.cocos2dx.plugins.WXEntryActivityBase;

public class WXEntryActivity extends WXEntryActivityBase{

}
