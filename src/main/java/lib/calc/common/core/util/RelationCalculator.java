package lib.calc.common.core.util;

import android.content.Context;

import com.google.gson.Gson;
import com.teldatro.hslu.calculator.bean.Relation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Names a relative from a chain such as "我的父亲的母亲", walking the relation table one step at a time.
 */
public class RelationCalculator {

    public static final String TOO_FAR = "关系太远，算不出来啦";

    /**
     * Adds every row of the relation.json asset to the list.
     */
    public static void loadRelations(List<Relation.ResultBean.RelationBean> list, Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("relation.json"), StandardCharsets.UTF_8)) {
            Relation relation = new Gson().fromJson(reader, Relation.class);
            list.addAll(relation.result.relation);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The chain is "我" followed by "的" plus a term per step. Returns the name the walk ends on, or
     * TOO_FAR when a step finds no row or no entry.
     */
    public static String calculate(StringBuffer chain, List<Relation.ResultBean.RelationBean> list) {
        String[] steps = chain.toString().split("的");
        String name = steps[0];
        for (int i = 1; i < steps.length; i++) {
            String next = null;
            for (Relation.ResultBean.RelationBean row : list) {
                if (row.name.equals(name)) {
                    next = step(row, steps[i]);
                    break;
                }
            }
            if (next == null || next.isEmpty()) {
                return TOO_FAR;
            }
            name = next;
        }
        return name;
    }

    private static String step(Relation.ResultBean.RelationBean row, String term) {
        switch (term) {
            case "父亲": return row.father;
            case "母亲": return row.mother;
            case "丈夫": return row.husband;
            case "妻子": return row.wife;
            case "哥哥": return row.brother1;
            case "弟弟": return row.brother2;
            case "姐姐": return row.sister1;
            case "妹妹": return row.sister2;
            case "儿子": return row.son;
            case "女儿": return row.daughter;
            default: return null;
        }
    }
}
