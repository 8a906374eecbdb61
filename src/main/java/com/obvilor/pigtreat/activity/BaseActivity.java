package com.obvilor.pigtreat.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public BaseActivity getMe() {
        return this;
    }
}
