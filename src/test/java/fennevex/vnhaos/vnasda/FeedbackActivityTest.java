/*
 * Robolectric tests of the feedback screen, using the inherited open and click helpers. They cover
 * the toasts that commit gives for each input, the phone rule checked directly on isValidPhone,
 * and the top-bar back.
 */
package fennevex.vnhaos.vnasda;

import android.widget.EditText;

import fennevex.vnhaos.vnasda.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends Screens {

    /**
     * Sets both fields, taps commit and compares the latest toast, so each call checks one outcome
     * of the validation.
     */
    private static void commit(FeedbackActivity feedback, String problem, String phone, String toast) {
        ((EditText) feedback.findViewById(R.id.et_problem)).setText(problem);
        ((EditText) feedback.findViewById(R.id.et_tel)).setText(phone);
        click(feedback, R.id.btn_commit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commitChecksBothFieldsThenSubmitsAndCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // The checks run in order: a blank problem is refused first even with a valid phone, then
        // a blank phone, then a malformed one. Only the fourth call, with all inputs valid,
        // finishes the screen.
        commit(feedback, "  ", "13812345678", "反馈的内容不能为空");
        commit(feedback, "棋盘太小", " ", "手机号码不能为空");
        commit(feedback, "棋盘太小", "12812345678", "联系的手机号码不正确");
        assertFalse(feedback.isFinishing());
        commit(feedback, "棋盘太小", "13812345678", "问题提交成功");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void phoneNeedsElevenDigitsFromOneThenThreeToNine() {
        // A number passes only with eleven digits, 1 first and 3 to 9 second. 12999999999 fails on
        // the second digit and 23000000000 on the first, and null gives false rather than
        // throwing.
        assertTrue(FeedbackActivity.isValidPhone("13000000000"));
        assertTrue(FeedbackActivity.isValidPhone("19999999999"));
        assertFalse(FeedbackActivity.isValidPhone("12999999999"));
        assertFalse(FeedbackActivity.isValidPhone("23000000000"));
        assertFalse(FeedbackActivity.isValidPhone("1300000000"));
        assertFalse(FeedbackActivity.isValidPhone("130000000000"));
        assertFalse(FeedbackActivity.isValidPhone("1300000000a"));
        assertFalse(FeedbackActivity.isValidPhone(null));
    }

    @Test
    public void topBarBackCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        click(feedback, com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertTrue(feedback.isFinishing());
    }
}
