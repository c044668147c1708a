/*
 * Renders an exam or questionnaire paper in a RecyclerView and collects the user's answers as they
 * are given. Each item's problem type string is parsed into the view type, which picks a layout in
 * onCreateViewHolder and a binding method in onBindViewHolder, with the header item expected at
 * position 0. The binding methods read and write one shared map keyed by problem id, so answers
 * survive scrolling and view recycling and are restored on every rebind. The caller sets the list,
 * notifies the adapter, and later reads the answers with getAnswerResultMap, which returns null
 * until enough questions are answered.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.QuestionPaperEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionPaperAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * UI的状态 用于UI的判断
     */
    public static final String HEAD_LAYOUT = "999";
    /**
     * The 998 code has no case in onCreateViewHolder, so an item of that type gets the blank
     * default view.
     */
    public static final String SUBMIT_LAYOUT = "998";
    /**
     * These codes are compared as strings against the int view type converted with + "", so they
     * must stay plain decimal numbers that Integer.parseInt accepts and prints back unchanged.
     */
    public static final String SINGLE_CHOICE = "1";
    public static final String MULTIPLE_CHOICE = "2";
    public static final String ANSWER_QUESTION = "3";
    public static final String SPINNER_CHOICE = "4";

    /**
     * Items in display order, supplied by setQuestionEntityList; null until then, which
     * getItemCount reports as zero items.
     */
    private List<QuestionPaperEntity.QuestionEntity.ProblemBean> questionEntityList;
    private Context mContext;

    private LayoutInflater layoutInflater;
    /**
     * Holds the most recently opened dropdown so that its item-click callback can dismiss it; each
     * click on a dropdown question replaces it with a new popup.
     */
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * 考试答案集合
     */
    private Map<String, Map<String, String>> answerResultMap;

    public QuestionPaperAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        // Answers are keyed by problem id; each value map uses the chosen answer text as both key
        // and value, with one entry for single, dropdown and text questions and one entry per
        // ticked box for multiple choice.
        answerResultMap = new HashMap<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The int view type is turned back into a string so it can be switched against the string
        // codes; -1 from a failed parse and any unknown code fall to a blank View, which
        // onBindViewHolder then leaves untouched.
        String types = viewType + "";
        BaseViewHolder viewHolder;
        switch (types) {
            case SINGLE_CHOICE://单选题
                viewHolder = new BaseViewHolder(layoutInflater.inflate(R.layout.questions_single_choice_layout, viewGroup,false));
                break;
            case MULTIPLE_CHOICE://多选题
                viewHolder = new BaseViewHolder(layoutInflater.inflate(R.layout.questions_multiple_choice_layout, viewGroup,false));
                break;
            case ANSWER_QUESTION://问答题
                viewHolder = new BaseViewHolder(layoutInflater.inflate(R.layout.questions_answer_input_layout, viewGroup,false));
                break;
            case SPINNER_CHOICE://下拉选择题
                viewHolder = new BaseViewHolder(layoutInflater.inflate(R.layout.questions_spinner_choice_layout, viewGroup,false));
                break;
            case HEAD_LAYOUT://头部考试信息
                viewHolder = new BaseViewHolder(layoutInflater.inflate(R.layout.examination_paper_head_layout, viewGroup,false));
                break;
            default:
                viewHolder = new BaseViewHolder(new View(mContext));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // Any exception thrown by a binding method is printed and swallowed, so a malformed item
        // leaves its row partly filled instead of crashing the list.
        try {
            int type = getItemViewType(position);
            switch (type + "") {
                case HEAD_LAYOUT://头部考试信息
                    convertHeadLayout(holder, questionEntityList.get(position));
                    break;
                case SINGLE_CHOICE://单选题
                    convertSingleChoice(holder, questionEntityList.get(position));
                    break;
                case MULTIPLE_CHOICE://多选题
                    convertMultipleChoice(holder, questionEntityList.get(position));
                    break;
                case ANSWER_QUESTION://问答题
                    convertAnswerQuestion(holder, questionEntityList.get(position));
                    break;
                case SPINNER_CHOICE://下拉选择题
                    convertSpinnerChoice(holder, questionEntityList.get(position));
                    break;
                default:
                    //do nothing
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 转化头部考试信息布局
     *
     * @param holder
     * @param questionEntity
     */
    private void convertHeadLayout(final BaseViewHolder holder, final QuestionPaperEntity.QuestionEntity.ProblemBean questionEntity) {
        // The header reuses the problem fields: the title goes to the title view and the problem
        // id is shown as the tip text.
        holder.setText(R.id.titleNameTv, questionEntity.getProblemTitle());
        holder.setText(R.id.topTipsTv, questionEntity.getProblemId());
    }

    /**
     * 转化问答题
     *
     * @param holder
     * @param questionEntity
     */
    private void convertAnswerQuestion(final BaseViewHolder holder, final QuestionPaperEntity.QuestionEntity.ProblemBean questionEntity) {
        // Numbering comes from the layout position, so with the header at position 0 the first
        // question reads 1.
        holder.setText(R.id.questionNameTv, holder.getLayoutPosition() + "、" + questionEntity.getProblemTitle() + "（简答）");
        EditText answerInputEdit = holder.getView(R.id.answerInputEdit);
        //复用的输入框先移除上一题的监听
        Object oldWatcher = answerInputEdit.getTag(R.id.answerInputEdit);
        if (oldWatcher instanceof TextWatcher) {
            answerInputEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The saved text is restored before the new watcher is attached, so putting it back, or
        // clearing the field, records nothing; the saved map holds one entry whose key is the
        // typed text.
        Map<String, String> answerMap = answerResultMap.get(questionEntity.getProblemId());
        if (answerMap != null) {
            for (Map.Entry<String, String> entry : answerMap.entrySet()) {
                answerInputEdit.setText(entry.getKey());
            }
        } else {
            answerInputEdit.setText("");
        }
        TextWatcher answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit replaces the stored answer with a fresh one-entry map of the full text;
            // clearing the field removes the question from the map so it no longer counts as
            // answered.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (StringUtils.isEmpty(content)) {
                    if (answerResultMap.containsKey(questionEntity.getProblemId())) {
                        answerResultMap.remove(questionEntity.getProblemId());
                    }
                } else {
                    Map<String, String> answers = new HashMap<>();
                    answers.put(content, content);
                    answerResultMap.put(questionEntity.getProblemId(), answers);
                }
            }
        };
        // The watcher is also kept in the view tag, under the EditText's own id, so the next bind
        // of this recycled view can find and remove it.
        answerInputEdit.addTextChangedListener(answerWatcher);
        answerInputEdit.setTag(R.id.answerInputEdit, answerWatcher);

    }

    /**
     * 转化下拉选择题
     *
     * @param holder
     * @param questionEntity
     */
    private void convertSpinnerChoice(final BaseViewHolder holder, final QuestionPaperEntity.QuestionEntity.ProblemBean questionEntity) {
        holder.setText(R.id.questionNameTv, holder.getLayoutPosition() + "、" + questionEntity.getProblemTitle() + "（单选）");

        final TextView spinnerChoiceTv = holder.getView(R.id.spinnerChoiceTv);
        final List<SpinnerBean> spinnerBeans = new ArrayList<>();
        // Options are copied into SpinnerBean id/value pairs that feed the popup list, so a popup
        // position is the same as the option index.
        List<QuestionPaperEntity.QuestionEntity.ProblemBean.OptionBean> options = questionEntity.getOptionsList();
        for (int i = 0; i < options.size(); i++) {
            spinnerBeans.add(new SpinnerBean(options.get(i).getOptionsId(), options.get(i).getOptionsValue()));

            // A dropdown question with no saved answer records its first option while binding, so
            // it counts as answered in getAnswerResultMap as soon as it is bound.
            if (i == 0 && answerResultMap.get(questionEntity.getProblemId()) == null) {//没有已选答案时默认选中第一个
                setSpinnerSelected(spinnerChoiceTv, options.get(i).getOptionsValue(), questionEntity.getProblemId());
            }
        }
        // A saved answer overrides the shown text; for a question just defaulted above, this
        // writes the same first option again.
        Map<String, String> answerMap = answerResultMap.get(questionEntity.getProblemId());
        if (answerMap != null) {
            for (Map.Entry<String, String> entry : answerMap.entrySet()) {
                spinnerChoiceTv.setText(entry.getKey());
            }
        }
        spinnerChoiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click; the clicked position indexes spinnerBeans,
                // and that bean's value is shown and stored as the answer.
                mSpinnerPopWindow = new SpinnerPopWindow(mContext, spinnerBeans,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mSpinnerPopWindow.dismiss();
                                setSpinnerSelected(spinnerChoiceTv, spinnerBeans.get(position).getValue(), questionEntity.getProblemId());
                            }
                        });
                mSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {//关闭时箭头朝下
                        // The arrow turns down on any dismissal, including the one that follows
                        // picking an item.
                        setTextImage(R.mipmap.down_icon, spinnerChoiceTv);
                    }
                });
                mSpinnerPopWindow.setWidth(spinnerChoiceTv.getWidth());//设置弹框的宽度等于当前view的宽度
                mSpinnerPopWindow.showAsDropDown(spinnerChoiceTv);
                // The up arrow is set after the popup is shown and stays until the dismiss
                // listener resets it.
                setTextImage(R.mipmap.up_icon, spinnerChoiceTv);
            }
        });
    }

    /**
     * 设置选中的值
     *
     * @param spinnerChoiceTv
     * @param value
     * @param problemId
     */
    private void setSpinnerSelected(TextView spinnerChoiceTv, String value, String problemId) {
        // Shows the value and stores it as a one-entry answer, replacing any earlier choice for
        // this problem.
        spinnerChoiceTv.setText(value);
        Map<String, String> answers = new HashMap<>();
        answers.put(value, value);
        setAnswer(problemId, answers);
    }

    /**
     * 设置点击的Icon
     *
     * @param iconId
     * @param textView
     */
    private void setTextImage(int iconId, TextView textView) {
        // setCompoundDrawables uses the drawable's bounds as they are, so the icon is sized to its
        // minimum width and height first; it replaces any right-hand drawable already on the view.
        Drawable drawable = mContext.getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 转化多选题
     *
     * @param holder
     * @param questionEntity
     */
    private void convertMultipleChoice(final BaseViewHolder holder, final QuestionPaperEntity.QuestionEntity.ProblemBean questionEntity) {
        holder.setText(R.id.questionNameTv, holder.getLayoutPosition() + "、" + questionEntity.getProblemTitle() + "（多选）");

        LinearLayout answerAreaLayout = holder.getView(R.id.answerAreaLayout);
        List<QuestionPaperEntity.QuestionEntity.ProblemBean.OptionBean> options = questionEntity.getOptionsList();
        // Option views are rebuilt on every bind, so a recycled row never keeps the checkboxes of
        // another question.
        answerAreaLayout.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            // The left drawable from the checkbox layout is resized to a 20dp square before it is
            // set back, because setCompoundDrawables draws with the bounds it is given.
            final CheckBox checkBox = (CheckBox) layoutInflater.inflate(R.layout.check_box_question_view, null);
            Drawable drawable = checkBox.getCompoundDrawables()[0];
            drawable.setBounds(0, 0, SizeConvert.dp2px(mContext, 20), SizeConvert.dp2px(mContext, 20));
            checkBox.setCompoundDrawables(drawable, null, null, null);
            checkBox.setText(options.get(i).getOptionsValue());
            checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only the last option loses its background.
            if (i == options.size() - 1) {
                checkBox.setBackground(null);
            }
            // The checked state is reset and then restored before the listener is attached, so
            // restoring does not write back into the answer map.
            checkBox.setChecked(false);//设置未选中

            //根据存储的数据进行填充选中
            Map<String, String> answerMap = answerResultMap.get(questionEntity.getProblemId());
            if (answerMap != null) {
                for (Map.Entry<String, String> entry : answerMap.entrySet()) {
                    // Matching is by option text, so two options with identical text would both
                    // show as ticked.
                    if (StringUtils.equals(entry.getKey(), options.get(i).getOptionsValue())) {
                        checkBox.setChecked(true);
                        break;
                    }
                }
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The existing answer map is changed in place and stored again. Example:
                    // ticking A, then B, stores {A, B}; unticking both empties it, and the
                    // question is removed so it no longer counts as answered.
                    Map<String, String> answers = answerResultMap.get(questionEntity.getProblemId());
                    if (answers == null) {
                        answers = new HashMap<>();
                    }
                    if (isChecked) {//选中的状态
                        answers.put(checkBox.getText().toString(), checkBox.getText().toString());
                    } else {//取消选中的状态
                        if (answers.containsKey(checkBox.getText().toString())) {
                            answers.remove(checkBox.getText().toString());
                        }
                    }
                    if (answers.size() <= 0) {
                        if (answerResultMap.containsKey(questionEntity.getProblemId())) {
                            answerResultMap.remove(questionEntity.getProblemId());
                        }
                    } else {
                        setAnswer(questionEntity.getProblemId(), answers);
                    }
                }
            });
            answerAreaLayout.addView(checkBox);
        }
    }

    /**
     * 转化单选题
     *
     * @param holder
     * @param questionEntity
     */
    private void convertSingleChoice(final BaseViewHolder holder, final QuestionPaperEntity.QuestionEntity.ProblemBean questionEntity) {
        holder.setText(R.id.questionNameTv, holder.getLayoutPosition() + "、" + questionEntity.getProblemTitle() + "（单选）");

        RadioGroup radioGroupLayout = holder.getView(R.id.radioGroupLayout);
        List<QuestionPaperEntity.QuestionEntity.ProblemBean.OptionBean> options = questionEntity.getOptionsList();
        //复用的布局先移除上一题的监听
        radioGroupLayout.setOnCheckedChangeListener(null);
        // Buttons are rebuilt on every bind; the group listener is cleared first so that the
        // check() calls restoring the saved choice store nothing.
        radioGroupLayout.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.radio_button_view_layout, null);
            Drawable drawable = radioButton.getCompoundDrawables()[0];
            drawable.setBounds(0, 0, SizeConvert.dp2px(mContext, 20), SizeConvert.dp2px(mContext, 20));
            radioButton.setCompoundDrawables(drawable, null, null, null);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setText(options.get(i).getOptionsValue());
            Map<String, String> answerMap = answerResultMap.get(questionEntity.getProblemId());
            if (i == options.size() - 1) {
                radioButton.setBackground(null);
            }
            // The button is added to the group before it is checked, because check() selects a
            // button by its id within this group.
            radioGroupLayout.addView(radioButton);
            if (answerMap != null) {
                for (Map.Entry<String, String> entry : answerMap.entrySet()) {
                    if (StringUtils.equals(entry.getKey(), options.get(i).getOptionsValue())) {
                        radioGroupLayout.check(radioButton.getId());
                    }
                }
            }
        }
        radioGroupLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is looked up by id in the row's view; only a newly checked
                // button records an answer, which replaces the previous choice with a one-entry
                // map of its text.
                RadioButton radioButton = holder.getView(checkedId);
                if (radioButton.isChecked()) {
                    Map<String, String> answers = new HashMap<>();
                    answers.put(radioButton.getText().toString(), radioButton.getText().toString());
                    setAnswer(questionEntity.getProblemId(), answers);
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        try {
            // A missing or non-numeric problem type gives -1, which selects the blank view and no
            // binding.
            return Integer.parseInt(questionEntityList.get(position).getProblemType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set shows as an empty list.
        return questionEntityList == null ? 0 : questionEntityList.size();
    }

    public void setQuestionEntityList(List<QuestionPaperEntity.QuestionEntity.ProblemBean> questionEntityList) {
        // Only stores the reference; the caller must notify the adapter for the new list to
        // appear. Saved answers stay in the map, since it is keyed by problem id.
        this.questionEntityList = questionEntityList;
    }

    /**
     * 设置每套题答案
     *
     * @param problemId
     * @param answers
     */
    private void setAnswer(String problemId, Map<String, String> answers) {
        if (answerResultMap == null) {
            answerResultMap = new HashMap<>();
        }
        // Replaces the whole earlier answer for this problem instead of merging with it.
        answerResultMap.put(problemId, answers);
    }

    /**
     * Returns null until the number of answered problems reaches the item count minus one for the
     * header; for example, a header plus 5 questions needs 5 stored answers, and 4 gives null.
     * Only the counts are compared, not which problem ids are present.
     */
    public Map<String, Map<String, String>> getAnswerResultMap() {
        //因为有title项的position=0不能计入问题数量
        if (answerResultMap.size() < questionEntityList.size() - 1) {
            return null;
        }
        return answerResultMap;
    }
}
