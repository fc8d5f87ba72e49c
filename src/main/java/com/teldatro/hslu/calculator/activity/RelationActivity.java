/*
 * Builds a chain of kinship steps from key presses and shows the resulting form of address.
 * relationText starts as the "我" appended in initView. Each relative key appends "的" and a term
 * from string resources and adds one to relationCount. Delete strips the last step, AC resets to
 * the starting text, and the equal key passes the chain and a freshly loaded relation list to
 * RelationCalculator. After every click, back included, the relation line is refreshed, and it
 * shows a limit message once relationCount exceeds maxRelationCount.
 */
package com.teldatro.hslu.calculator.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldatro.hslu.calculator.bean.Relation;
import com.teldatro.hslu.calculator.widget.SingleLineZoomTextView;
import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.base.BaseActivity;

import lib.calc.common.core.util.RelationCalculator;

import java.util.ArrayList;

public class RelationActivity extends BaseActivity {

    @BindView(R.id.rl_screen)
    public RelativeLayout mRlScreen;


    //称呼展示
    @BindView(R.id.tv_call)
    public SingleLineZoomTextView mTvCall;

    //关系展示
    @BindView(R.id.tv_relation)
    public TextView mTvRelation;

    @BindView(R.id.ll_keyboard)
    public LinearLayout mLlKeyBoard;


    //丈夫
    @BindView(R.id.btn_husband)
    public TextView mTvHusband;

    //妻子
    @BindView(R.id.btn_wife)
    public TextView mTvWife;

    //删除
    @BindView(R.id.btn_del)
    public RelativeLayout mRlDel;

    //清空
    @BindView(R.id.btn_AC)
    public TextView mTvAC;

    //父亲
    @BindView(R.id.btn_fathter)
    public TextView mTvFather;

    //母亲
    @BindView(R.id.btn_mother)
    public TextView mTvMother;

    //兄弟1
    @BindView(R.id.btn_bro1)
    public TextView mTvBro1;

    //兄弟2
    @BindView(R.id.btn_bro2)
    public TextView mTvBro2;

    //姐妹1
    @BindView(R.id.btn_sister1)
    public TextView mTvSister1;

    //姐妹2
    @BindView(R.id.btn_sister2)
    public TextView mTvSister2;

    //儿子
    @BindView(R.id.btn_son)
    public TextView mTvSon;

    //女儿
    @BindView(R.id.btn_daughter)
    public TextView mTvDaughter;

    //等号
    @BindView(R.id.btn_equal)
    public TextView mTvEqual;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    //删除阈值
    public int deleteThreshold=4;

    //关系计数
    public int relationCount = 0;

    //关系数量上限
    public int maxRelationCount = 10;

    //关系文字
    public StringBuffer relationText = new StringBuffer("");


    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(Bundle bundle) {
        // iv_screen is looked up directly rather than through a bound field and handed to
        // BaseActivity's adaptScreen.
        adaptScreen(findViewById(R.id.iv_screen));
        // Seeds the chain with its starting character; AC later restores the same single
        // character.
        relationText.append("我");
        tvTitle.setText("亲戚关系计算");
    }


    @OnClick({R.id.btn_del, R.id.btn_AC, R.id.btn_fathter, R.id.btn_mother,
            R.id.btn_husband, R.id.btn_wife, R.id.btn_bro1,R.id.btn_sister1,
            R.id.btn_bro2,R.id.btn_sister2, R.id.btn_son,R.id.btn_daughter,
            R.id.btn_equal,R.id.iv_left})
    public void onClickRelation(View view) {
        // Every relative key follows one pattern: the separator "的", then the term's string
        // resource, then one more counted step. Example: starting from "我", the father key gives
        // "我的" followed by the father string.
        switch (view.getId()) {
            case R.id.btn_fathter://父亲
                relationText.append("的");
                relationText.append(getString(R.string.father));
                this.relationCount++;
                break;
            case R.id.btn_husband://丈夫
                relationText.append("的");
                relationText.append(getString(R.string.husband1));
                this.relationCount++;
                break;
            case R.id.btn_wife://妻子
                relationText.append("的");
                relationText.append(getString(R.string.wife1));
                this.relationCount++;
                break;
            case R.id.btn_mother://母亲
                relationText.append("的");
                relationText.append(getString(R.string.mother));
                this.relationCount++;
                break;
            case R.id.btn_bro1://兄弟1
                relationText.append("的");
                relationText.append(getString(R.string.brother1));
                this.relationCount++;
                break;
            case R.id.btn_bro2://兄弟2
                relationText.append("的");
                relationText.append(getString(R.string.brother2));
                this.relationCount++;
                break;
            case R.id.btn_sister1://姐妹1
                relationText.append("的");
                relationText.append(getString(R.string.sister1));
                this.relationCount++;
                break;
            case R.id.btn_sister2://姐妹2
                relationText.append("的");
                relationText.append(getString(R.string.sister2));
                this.relationCount++;
                break;
            case R.id.btn_son://儿子
                relationText.append("的");
                relationText.append(getString(R.string.son));
                this.relationCount++;
                break;
            case R.id.btn_daughter://女儿
                relationText.append("的");
                relationText.append(getString(R.string.daughter));
                this.relationCount++;
                break;
            case R.id.btn_equal://计算
                // The relation list is rebuilt from scratch on each press and filled by
                // RelationCalculator.loadRelations, with this activity passed in.
                ArrayList<Relation.ResultBean.RelationBean> arrayList = new ArrayList<>();
                RelationCalculator.loadRelations(arrayList, this);
                // When the chain equals the me string resource, that string is shown as the answer
                // without calling calculate.
                if (relationText.toString().equals(getString(R.string.me))) {
                    mTvCall.setText(getString(R.string.me));
                } else {
                    mTvCall.setText(RelationCalculator.calculate(this.relationText, arrayList));
                }
                break;
            case R.id.btn_del://删除
                // A step is removed as its last three characters, assumed to be "的" plus a
                // two-character term. The threshold of 4 keeps the leading "我": length 7 becomes
                // 4, and length 1 is left alone, as is the count.
                if (relationText.length() >= this.deleteThreshold) {
                    this.relationCount--;
                    relationText.delete(relationText.length() - 3, relationText.length());
                }
                break;
            case R.id.btn_AC://清空
                this.relationCount = 0;
                // Clearing and re-appending keeps the same StringBuffer instance; the answer is
                // blanked here and the relation line is refreshed below.
                relationText.delete(0, relationText.length());
                relationText.append("我");
                mTvCall.setText("");
                break;
            case R.id.iv_left://返回
                // finish does not return from this method, so the display refresh below still runs
                // once.
                finish();
                break;
        }

        // Runs after every case, so the relation line matches relationText and relationCount after
        // each click.
        if (this.relationCount > this.maxRelationCount) {
            mTvRelation.setText(getString(R.string.big_count));
        } else {
            mTvRelation.setText(relationText);
        }


    }



}
