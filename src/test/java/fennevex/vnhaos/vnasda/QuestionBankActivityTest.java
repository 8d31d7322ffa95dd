/*
 * Walks the 50-question bank through the activity's views and checks its navigation and shuffling.
 * walk reads the "n/50" counter and the question text, optionally taps all three options, counting
 * the toasts that say the answer is right, and then taps next. The test checks that prev and next
 * are enabled and fully opaque, or disabled at alpha 0.5, at the two ends. It checks that taps
 * past either end change nothing and that the 50 texts are distinct. A second screen must show the
 * same set of questions in a different order.
 */
package fennevex.vnhaos.vnasda;

import android.widget.TextView;

import fennevex.vnhaos.vnasda.activity.QuestionBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class QuestionBankActivityTest extends Screens {

    private static String text(QuestionBankActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static void assertNav(QuestionBankActivity quiz, int id, boolean enabled) {
        assertEquals(enabled, quiz.findViewById(id).isEnabled());
        // Enabled buttons have alpha 1 and disabled ones 0.5, compared exactly with a delta of 0.
        assertEquals(enabled ? 1f : 0.5f, quiz.findViewById(id).getAlpha(), 0f);
    }

    /**
     * Makes exactly 50 next taps, so the last one lands past question 50 and the caller can check
     * that it was ignored.
     */
    private List<String> walk(QuestionBankActivity quiz, boolean answer) {
        List<String> seen = new ArrayList<>();
        for (int n = 1; n <= 50; n++) {
            assertEquals(n + "/50", text(quiz, R.id.tv_question_num));
            seen.add(text(quiz, R.id.tv_question_content));
            if (answer) {
                int right = 0;
                for (int option : new int[]{R.id.option_a, R.id.option_b, R.id.option_c}) {
                    // Taking the toast count before each tap lets the +1 check prove that every
                    // option shows exactly one toast.
                    int shown = ShadowToast.shownToastCount();
                    click(quiz, option);
                    assertEquals(shown + 1, ShadowToast.shownToastCount());
                    String toast = ShadowToast.getTextOfLatestToast();
                    assertTrue(toast, toast.equals("回答正确！") || toast.equals("回答错误，再想想~"));
                    if (toast.equals("回答正确！")) right++;
                }
                // Of the three options, exactly one may give the right-answer toast.
                assertEquals("right options of " + seen.get(n - 1), 1, right);
            }
            click(quiz, R.id.btn_next);
        }
        return seen;
    }

    @Test
    public void fiftyShuffledQuestionsEachWithOneRightOptionBetweenDimmedEnds() {
        QuestionBankActivity quiz = open(QuestionBankActivity.class);
        assertNav(quiz, R.id.btn_prev, false);
        assertNav(quiz, R.id.btn_next, true);
        // On question 1 the prev tap must leave the counter at 1/50.
        click(quiz, R.id.btn_prev);
        assertEquals("1/50", text(quiz, R.id.tv_question_num));

        List<String> order = walk(quiz, true);
        // The last next click was past the end and ignored.
        assertEquals("50/50", text(quiz, R.id.tv_question_num));
        assertEquals(order.get(49), text(quiz, R.id.tv_question_content));
        assertNav(quiz, R.id.btn_next, false);
        assertNav(quiz, R.id.btn_prev, true);
        click(quiz, R.id.btn_prev);
        assertEquals("49/50", text(quiz, R.id.tv_question_num));
        assertEquals(order.get(48), text(quiz, R.id.tv_question_content));
        assertEquals(50, new HashSet<>(order).size());

        // A fresh screen, walked without answering, gives a second order to compare with the
        // first.
        List<String> again = walk(open(QuestionBankActivity.class), false);
        assertEquals(new HashSet<>(order), new HashSet<>(again));
        assertNotEquals(order, again);

        // The first screen is still open, because Screens destroys screens only after the test.
        click(quiz, R.id.back_btn);
        assertTrue(quiz.isFinishing());
    }
}
