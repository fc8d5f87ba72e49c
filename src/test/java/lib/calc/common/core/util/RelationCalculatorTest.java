/*
 * Loads the relation table from the application's resources into a fresh list before each test,
 * then asks RelationCalculator.calculate for the name at the end of a chain. Each step looks up
 * the current name's row and moves to the row of the name it reaches. A step with no entry in the
 * table yields TOO_FAR.
 */
package lib.calc.common.core.util;

import static org.junit.Assert.assertEquals;

import com.teldatro.hslu.calculator.bean.Relation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RelationCalculatorTest {

    private final List<Relation.ResultBean.RelationBean> table = new ArrayList<>();

    @Before
    public void load() {
        RelationCalculator.loadRelations(table, RuntimeEnvironment.getApplication());
    }

    private String call(String chain) {
        // calculate takes a StringBuffer, so each call wraps the chain in a new one.
        return RelationCalculator.calculate(new StringBuffer(chain), table);
    }

    @Test
    public void eachStepMovesToTheRowOfTheNameItReached() {
        assertEquals("舅舅", call("我的母亲的哥哥"));
        assertEquals("岳父", call("我的妻子的父亲"));
        assertEquals("婆婆", call("我的丈夫的母亲"));
        assertEquals("嫂子", call("我的哥哥的妻子"));
        assertEquals("孙女", call("我的儿子的女儿"));
        // Three steps, and a walk that comes back through 我.
        assertEquals("表哥/表弟", call("我的母亲的妹妹的儿子"));
        // 丈夫的妻子 leads back to 我, so the rest of the chain resolves as 父亲的母亲.
        assertEquals("奶奶", call("我的丈夫的妻子的父亲的母亲"));
    }

    @Test
    public void aStepOutOfTheTableIsTooFar() {
        // 曾祖父 is named but has no row of its own.
        assertEquals(RelationCalculator.TOO_FAR, call("我的父亲的父亲的父亲的哥哥"));
        // 嫂子's row names no father.
        assertEquals(RelationCalculator.TOO_FAR, call("我的哥哥的妻子的父亲"));
    }
}
