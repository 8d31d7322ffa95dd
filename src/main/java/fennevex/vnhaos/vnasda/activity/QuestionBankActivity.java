/*
 * Runs a multiple-choice quiz screen: setup binds the views, fills a list of fixed three-option
 * questions, shuffles it and shows the first entry. The field currentIndex is the shared cursor.
 * The previous and next handlers move it within 0..49 and then redraw the question and the button
 * states. The option handlers compare the tapped letter with the current question's answer and
 * report the outcome in a short Toast. No answer is stored, so moving away and back shows a
 * question again with no record of earlier taps.
 */
package fennevex.vnhaos.vnasda.activity;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 围棋常识问答界面
 * 功能：展示50道围棋常识选择题，支持上下题导航和答案验证
 */
public class QuestionBankActivity extends AdBaseActivity {
    // 问题列表（内存中存储，随机排序）
    private List<Question> questions;
    // 当前显示的问题索引（从0开始）
    private int currentIndex = 0;

    // UI组件
    @BindView(R.id.back_btn) ImageButton backBtn;        // 返回按钮
    /**
     * These view fields are filled by ButterKnife.bind in initView and stay null until then, so
     * showQuestion and updateNavButtons must not run before that call.
     */
    @BindView(R.id.tv_question_num) TextView tvQuestionNum; // 题号显示
    @BindView(R.id.tv_question_content) TextView tvQuestionContent; // 题目内容
    @BindView(R.id.option_a) Button optionA;              // 选项A按钮
    @BindView(R.id.tv_option_a) TextView tvOptionA;        // 选项A文本
    @BindView(R.id.option_b) Button optionB;              // 选项B按钮
    @BindView(R.id.tv_option_b) TextView tvOptionB;        // 选项B文本
    @BindView(R.id.option_c) Button optionC;              // 选项C按钮
    @BindView(R.id.tv_option_c) TextView tvOptionC;        // 选项C文本
    @BindView(R.id.btn_prev) ImageButton btnPrev;         // 上一题按钮
    @BindView(R.id.btn_next) ImageButton btnNext;         // 下一题按钮

    /**
     * 返回按钮点击事件
     */
    @OnClick(R.id.back_btn)
    public void onBackClick() {
        // Closes this activity at once, with no confirmation; the shuffled order and the current
        // position are not kept anywhere.
        finish();
    }

    /**
     * 上一题按钮点击事件
     */
    @OnClick(R.id.btn_prev)
    public void onPrevClick() {
        // The redraw and the button refresh run only when the index actually moves; at index 0 a
        // tap changes nothing.
        if (currentIndex > 0) { // 不允许向前越界
            currentIndex--;
            showQuestion();
            updateNavButtons();
        }
    }

    /**
     * 下一题按钮点击事件
     */
    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // 49 is the last valid index only while the list holds exactly fifty entries. The same
        // literal appears in updateNavButtons, and the "/50" label in showQuestion, so all of them
        // must change together with the question count.
        if (currentIndex < 49) { // 不允许向后越界（总共50题，索引0-49）
            currentIndex++;
            showQuestion();
            updateNavButtons();
        }
    }

    /**
     * 选项A点击事件
     */
    @OnClick(R.id.option_a)
    public void onOptionAClick() {
        // The letters passed here must match the answer strings given in loadQuestions exactly,
        // since checkAnswer compares them with a case-sensitive equals.
        checkAnswer("A");
    }

    /**
     * 选项B点击事件
     */
    @OnClick(R.id.option_b)
    public void onOptionBClick() {
        checkAnswer("B");
    }

    /**
     * 选项C点击事件
     */
    @OnClick(R.id.option_c)
    public void onOptionCClick() {
        checkAnswer("C");
    }

    /**
     * 检查答案并显示结果
     * @param selectedOption 用户选择的选项（A/B/C）
     */
    private void checkAnswer(String selectedOption) {
        // Uses the same index that showQuestion used, so the check follows the shuffled order that
        // is on screen; for example, a stored answer "C" and a tap on C give true, and any other
        // tap gives false.
        Question q = questions.get(currentIndex);
        boolean isCorrect = q.getAnswer().equals(selectedOption);
        // No score or answered flag is kept, so the user can tap several options on the same
        // question and get a message for each tap.
        showResult(isCorrect);
    }

    /**
     * 显示答案结果（Toast提示）
     * @param isCorrect 答案是否正确
     */
    private void showResult(boolean isCorrect) {
        String message = isCorrect ? "回答正确！" : "回答错误，再想想~";
        // Uses the activity as the context; the message is transient and nothing else on screen
        // changes.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        // The views named in the @BindView and @OnClick annotations must exist in this layout,
        // because ButterKnife requires bound views by default.
        return R.layout.activity_question_bank;
    }

    @Override
    protected void initView() {
        // Must come first, because showQuestion and updateNavButtons write to the bound views.
        ButterKnife.bind(this); // 绑定视图
        loadQuestions();      // 加载50道题目到内存
        // Needs the list that loadQuestions has just built, so the order of these two calls
        // matters; each run of initView gives a fresh random order.
        Collections.shuffle(questions);   // 随机打乱题目顺序
        // Shows the entry at currentIndex, which starts at 0, so it is the first element after the
        // shuffle.
        showQuestion();       // 显示第一道题
        updateNavButtons();   // 初始化导航按钮状态
    }

    /**
     * 内部类：题目数据结构
     * 包含问题、选项和正确答案
     */
    private static class Question {
        /**
         * Fields are set only in the constructor and have no setters. The answer must be one of
         * the letters "A", "B" or "C" sent by the option handlers, or no tap will ever match it.
         */
        private String question;           // 问题内容
        private String optionA;    // 选项A
        private String optionB;            // 选项B
        private String optionC;           // 选项C
        private String answer;             // 正确答案（A/B/C）

        public Question(String question, String optionA, String optionB, String optionC, String answer) {
            this.question = question;
            this.optionA = optionA;
            this.optionB = optionB;
            this.optionC = optionC;
            this.answer = answer;
        }

        public String getQuestion() { return question; }
        public String getAnswer() { return answer; }
        public String getOptionA() { return optionA; }
        public String getOptionB() { return optionB; }
        public String getOptionC() { return optionC; }
    }

    /**
     * 加载50道围棋常识题目
     * 每道题包含问题、三个选项和正确答案
     */
    private void loadQuestions() {
        // Each call builds a new list and replaces any earlier one. The items are added in the
        // fixed order below and shuffled only in initView.
        questions = new ArrayList<>();

        // 基础规则题目
        questions.add(new Question("围棋棋盘的标准交叉点数量是？", "361个", "360个", "359个", "A"));
        questions.add(new Question("围棋中“气”的定义是？", "棋子周围的空白交叉点", "棋子的数量", "棋盘的边界", "A"));
        questions.add(new Question("围棋中“打劫”的核心规则是？", "提子后不能立即反提", "可以无限次提子", "只能提对方1个子", "A"));
        questions.add(new Question("围棋中“禁着点”是指？", "没有气且不能提子的位置", "棋盘边缘的位置", "对方棋子旁边的位置", "A"));
        questions.add(new Question("围棋活棋的最低要求是拥有几个真眼？", "2个", "1个", "3个", "A"));
        questions.add(new Question("先手通常需要贴多少目？", "7.5目", "6.5目", "8.5目", "B"));
        questions.add(new Question("围棋中“提子”是指？", "拿掉对方无气的棋子", "移动自己的棋子", "在空白处落子", "A"));
        questions.add(new Question("围棋终局时，计算胜负的方式不包括？", "数棋子数量", "数空+贴目", "数落子次数", "C"));
        questions.add(new Question("围棋中“打吃”是指？", "让对方棋子只剩1口气", "吃掉对方棋子", "自己棋子被包围", "A"));

        // 业余围棋段位相关
        questions.add(new Question("业余围棋段位从低到高的正确顺序是？", "1段→5段", "5段→1段", "1级→1段→5段", "C"));

        // 围棋历史与文化
        questions.add(new Question("围棋起源于哪个国家？", "中国", "日本", "韩国", "A"));
        questions.add(new Question("传说中围棋的发明者是？", "尧帝", "黄帝", "大禹", "A"));
        questions.add(new Question("围棋在古代被称为？", "弈", "棋", "博", "A"));
        questions.add(new Question("《棋经十三篇》的作者是？", "张拟", "吴清源", "聂卫平", "A"));
        questions.add(new Question("围棋传入日本的时间是？", "唐朝", "宋朝", "明朝", "A"));

        // 围棋赛事与明星
        questions.add(new Question("应氏杯世界职业围棋锦标赛举办于哪一年？", "1988年", "1998年", "2008年", "A"));
        questions.add(new Question("被称为“棋圣”的中国棋手是？", "吴清源", "聂卫平", "柯洁", "A"));
        questions.add(new Question("围棋成为奥运会表演项目是在？", "1990年北京奥运会", "2000年悉尼奥运会", "从未成为", "C"));
        questions.add(new Question("韩国围棋“四大天王”不包括？", "李昌镐", "李世石", "柯洁", "C"));
        questions.add(new Question("中国围棋甲级联赛创办于哪一年？", "1999年", "2009年", "1989年", "A"));

        // 围棋常用术语
        questions.add(new Question("围棋中“尖”是指？", "斜向相邻落子", "横向相邻落子", "纵向相邻落子", "A"));
        questions.add(new Question("“跳”在围棋中的定义是？", "间隔1路落子", "间隔2路落子", "斜向间隔落子", "A"));
        questions.add(new Question("围棋中“扳”是指？", "挡住对方棋子的出路", "吃掉对方棋子", "扩展自己的势力", "A"));
        questions.add(new Question("“虎”是围棋中的哪种走法？", "形成断点保护", "包围对方棋子", "抢占要点", "A"));
        questions.add(new Question("围棋中“拆”的主要目的是？", "扩展势力范围", "吃掉对方棋子", "做活自己", "A"));
        questions.add(new Question("“劫材”是围棋打劫时的什么？", "找劫的棋子", "打劫的位置", "放弃打劫的选择", "A"));
        questions.add(new Question("围棋中“厚势”是指？", "坚实且有威力的棋形", "薄弱的棋形", "包围对方的棋形", "A"));
        questions.add(new Question("“断点”是围棋中什么位置？", "可能被对方切断的地方", "棋盘的中心点", "自己棋子的连接点", "A"));
        questions.add(new Question("围棋中“腾挪”是指？", "灵活处理弱棋", "强行吃掉对方", "抢占实地", "A"));
        questions.add(new Question("“收官”是围棋的哪个阶段？", "终局前的定型", "中盘战斗", "布局阶段", "A"));
        questions.add(new Question("围棋中“征子”的关键是？", "对方棋子无逃跑路线", "自己棋子数量多", "占据中心点", "A"));
        questions.add(new Question("“枷吃”是一种什么样的吃子方法？", "包围对方棋子使其无法逃脱", "直接提掉对方棋子", "利用打劫吃子", "A"));
        questions.add(new Question("围棋中“倒扑”的核心是？", "先送子再提回更多棋子", "直接提掉对方棋子", "形成双活", "A"));
        questions.add(new Question("“接不归”是指对方棋子？", "无法连接回己方阵营", "被包围无气", "形成打劫", "A"));
        questions.add(new Question("围棋中“双活”的条件是？", "双方棋子共享气且无法杀死对方", "双方棋子都有2个真眼", "双方棋子数量相同", "A"));
        questions.add(new Question("“弃子”战术的目的是？", "通过牺牲少数棋子获得更大利益", "保住所有棋子", "直接吃掉对方棋子", "A"));
        questions.add(new Question("围棋中“点眼”是为了？", "破坏对方的活棋", "自己做活", "扩展势力", "A"));
        questions.add(new Question("“断”是围棋中常用的什么手段？", "分割对方棋子", "连接自己棋子", "抢占要点", "A"));
        questions.add(new Question("围棋中“立”是指？", "纵向落子巩固棋形", "横向落子扩展", "斜向落子进攻", "A"));
        questions.add(new Question("“飞”在围棋中是指？", "斜向间隔1路落子", "横向间隔1路落子", "纵向间隔1路落子", "A"));

        // 高级术语与策略
        questions.add(new Question("围棋布局中“星位”的位置是？", "棋盘四角的交叉点", "棋盘边缘的交叉点", "棋盘中心", "A"));
        questions.add(new Question("“小目”是围棋布局中哪个位置？", "星位相邻的内侧交叉点", "星位相邻的外侧交叉点", "棋盘中心", "A"));
        questions.add(new Question("围棋布局中“三三”的位置是？", "棋盘四角星位内侧2路", "棋盘四角星位外侧2路", "棋盘中心", "A"));
        questions.add(new Question("“中国流”布局的特点是？", "快速扩张势力", "偏重实地", "稳健防守", "A"));
        questions.add(new Question("围棋布局中“小林流”的创始人是？", "小林光一", "吴清源", "李昌镐", "A"));
        questions.add(new Question("布局阶段“抢占要点”的核心是？", "占据棋盘关键位置", "快速做活", "吃掉对方棋子", "A"));
        questions.add(new Question("围棋布局中“大场”是指？", "价值大的落子点", "自己的活棋点", "对方的薄弱点", "A"));
        questions.add(new Question("“急所”在围棋布局中是指？", "急需抢占的关键位置", "无关紧要的位置", "对方的实地", "A"));
        questions.add(new Question("围棋布局中“实地”与“势力”的关系是？", "相互转化", "实地更重要", "势力更重要", "A"));
        // This is the fiftieth entry; adding or removing any add call changes the count that the
        // 49 bound and the "/50" label rely on.
        questions.add(new Question("职业棋手布局阶段通常会先占哪个位置？", "四角", "四边", "中心", "A"));
    }


    /**
     * 显示当前问题和选项
     */
    private void showQuestion() {
        // Returns without drawing if loadQuestions has not run yet or produced no items;
        // updateNavButtons has no such guard because it reads only currentIndex.
        if (questions == null || questions.isEmpty()) return;
        Question q = questions.get(currentIndex);
        // Index 0 shows "1/50" and index 49 shows "50/50"; the total is a fixed literal, not the
        // list size.
        tvQuestionNum.setText((currentIndex + 1) + "/50");
        tvQuestionContent.setText(q.getQuestion());
        // The letter is prepended with no separator, so an option text "X" shows as "AX".
        tvOptionA.setText("A" + q.getOptionA());
        tvOptionB.setText("B" + q.getOptionB());
        tvOptionC.setText("C" + q.getOptionC());
    }

    /**
     * 更新导航按钮状态（禁用/启用）
     */
    private void updateNavButtons() {
        // At index 0 the previous button is disabled and drawn at half opacity, and at index 49
        // the next button is; in between both are enabled at full opacity. The click handlers
        // repeat the same bounds checks.
        btnPrev.setEnabled(currentIndex > 0); // 不是第一题时可用
        btnPrev.setAlpha(currentIndex > 0 ? 1.0f : 0.5f); // 不可用时半透明
        btnNext.setEnabled(currentIndex < 49); // 不是最后一题时可用
        btnNext.setAlpha(currentIndex < 49 ? 1.0f : 0.5f); // 不可用时半透明
    }
}
