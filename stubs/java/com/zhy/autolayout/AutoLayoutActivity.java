package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for AutoLayout's AutoLayoutActivity (com.zhy:autolayout). No view swapping at inflate
 * time: layouts name the Auto* views themselves wherever the code casts to them.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
