/*
 * Wires the question-bank layout into QuestionBankActivity when built with the activity and its
 * inflated root view. Each required view is looked up by id, cast to its widget type and stored in
 * the activity's field. Clickable views also get a listener that calls the activity's matching
 * handler. All lookups run in the constructor, so every listed id must already exist in the
 * layout. Each tap reaches its own handler directly, and the binding keeps no state of its own.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
    public QuestionBankActivity_ViewBinding(final QuestionBankActivity quizActivity, View view) {
        // findRequiredView throws an IllegalStateException that quotes this description if
        // back_btn is absent. A layout missing any of these ids therefore fails when binding runs,
        // not at first use.
        View backBtnView = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onBackClick'");
        // castView reuses the view already found for both the field and the listener. If back_btn
        // is not an ImageButton, it throws instead of handing back the wrong type.
        quizActivity.backBtn = Utils.castView(backBtnView, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread re-enables it after this one, so a fast double tap calls onBackClick only once.
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onBackClick();
            }
        });
        // The three answer buttons repeat the back button's find, cast and listen steps. Each goes
        // to its own handler rather than to one shared method.
        View optionAView = Utils.findRequiredView(view, R.id.option_a, "field 'optionA' and method 'onOptionAClick'");
        quizActivity.optionA = Utils.castView(optionAView, R.id.option_a, "field 'optionA'", Button.class);
        optionAView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onOptionAClick();
            }
        });
        View optionBView = Utils.findRequiredView(view, R.id.option_b, "field 'optionB' and method 'onOptionBClick'");
        quizActivity.optionB = Utils.castView(optionBView, R.id.option_b, "field 'optionB'", Button.class);
        optionBView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onOptionBClick();
            }
        });
        View optionCView = Utils.findRequiredView(view, R.id.option_c, "field 'optionC' and method 'onOptionCClick'");
        quizActivity.optionC = Utils.castView(optionCView, R.id.option_c, "field 'optionC'", Button.class);
        optionCView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onOptionCClick();
            }
        });
        // Previous and next are ImageButtons like back_btn, so a plain Button with this id would
        // fail the cast.
        View btnPrevView = Utils.findRequiredView(view, R.id.btn_prev, "field 'btnPrev' and method 'onPrevClick'");
        quizActivity.btnPrev = Utils.castView(btnPrevView, R.id.btn_prev, "field 'btnPrev'", ImageButton.class);
        btnPrevView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onPrevClick();
            }
        });
        View btnNextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
        quizActivity.btnNext = Utils.castView(btnNextView, R.id.btn_next, "field 'btnNext'", ImageButton.class);
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                quizActivity.onNextClick();
            }
        });
        // The question number, question text and option labels are display-only.
        // findRequiredViewAsType does the lookup and cast in one step, and no listener is
        // attached.
        quizActivity.tvQuestionNum = Utils.findRequiredViewAsType(view, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
        quizActivity.tvQuestionContent = Utils.findRequiredViewAsType(view, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
        quizActivity.tvOptionA = Utils.findRequiredViewAsType(view, R.id.tv_option_a, "field 'tvOptionA'", TextView.class);
        quizActivity.tvOptionB = Utils.findRequiredViewAsType(view, R.id.tv_option_b, "field 'tvOptionB'", TextView.class);
        quizActivity.tvOptionC = Utils.findRequiredViewAsType(view, R.id.tv_option_c, "field 'tvOptionC'", TextView.class);
    }

    /**
     * The binding holds nothing beyond what the constructor wrote into the activity, so there is
     * nothing here to release.
     */
    public void unbind() {
    }
}
