/*
 * Shows one survey question per row and collects each answer into a list of SurveyAnswer that
 * matches the questions index for index. A question with rates gets a seek bar running from its
 * first rate to its last. Any other question gets a text field. Listeners write edits straight
 * into answers, looking up the row when the event fires, and getAnswers hands out that same list.
 * setQuestions rebuilds answers with null values, so calling it again drops anything already
 * entered.
 */
package com.belleren.android.driver.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemSurveyBinding
import com.belleren.android.driver.models.SurveyAnswer
import com.belleren.android.driver.models.SurveyQuestion
import com.belleren.android.driver.ui.BindingViewHolder
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class SurveyAdapter(qList: List<SurveyQuestion>) : RecyclerView.Adapter<BindingViewHolder<ItemSurveyBinding>>() {
    private var questions: List<SurveyQuestion> = emptyList()
    /**
     * Always the same size as questions, and filled by setQuestions.
     */
    private var answers: List<SurveyAnswer> = emptyList()
    private val textWatchers: MutableMap<EditText, TextWatcher> = HashMap()

    init {
        setQuestions(qList)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Returns the live list, not a copy, so edits made later still show up in it.
     */
    fun getAnswers(): List<SurveyAnswer> {
        return answers
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSurveyBinding>, position: Int) {

        val question = questions[holder.adapterPosition]
        // The label is the zero-based position, so the first question reads 0.
        holder.binding.titleText.text = holder.adapterPosition.toString()
        holder.binding.subtitleText.text = question.title

        if (!question.rates.isNullOrEmpty()) {
            holder.binding.etAnswer.visibility = View.GONE
            // When a recycled text row turns into a rating row, its watcher is unhooked and
            // dropped, so the hidden field no longer writes into answers.
            if (textWatchers[holder.binding.etAnswer] != null) {
                holder.binding.etAnswer.removeTextChangedListener(textWatchers.remove(holder.binding.etAnswer))
            }

            holder.binding.seekBar.visibility = View.VISIBLE
            if (question.rates != null) {
                holder.binding.seekBar.setMin(question.rates!!.first().toFloat())
                holder.binding.seekBar.setMax(question.rates!!.last().toFloat())
                holder.binding.seekBar.setTickCount(question.rates!!.size)
            }

            // A stored Int answer restores the slider. Anything else, including the initial null,
            // puts it at 0.
            holder.binding.seekBar.setProgress((answers[holder.adapterPosition].getAnswer() as? Int)?.toFloat() ?: 0f)
            holder.binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                // The answer is saved only when the user releases the slider, not while dragging.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    val ans = answers[holder.adapterPosition]
                    ans.setAnswer(seekBar.progress)
                }

                override fun onSeeking(seekParams: SeekParams) {}
            })
        } else {
            holder.binding.seekBar.setOnSeekChangeListener(null)
            // Each EditText gets one watcher, created on first use and reused across later
            // rebinds.
            if (textWatchers[holder.binding.etAnswer] == null) {
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        val ans = answers[holder.adapterPosition]
                        ans.setAnswer(editable.toString())
                    }
                }
                textWatchers.put(holder.binding.etAnswer, textWatcher)
                holder.binding.etAnswer.addTextChangedListener(textWatcher)
            }
            val watcher = textWatchers[holder.binding.etAnswer]!!
            // The watcher is detached while setText fills in the saved answer, so the fill is not
            // written back into answers. An answer that is not a String shows as empty.
            holder.binding.etAnswer.removeTextChangedListener(watcher)
            holder.binding.etAnswer.setText(answers[holder.adapterPosition].getAnswer() as? String ?: "")
            holder.binding.etAnswer.addTextChangedListener(watcher)
            holder.binding.etAnswer.visibility = View.VISIBLE
            holder.binding.seekBar.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemSurveyBinding> {
        return BindingViewHolder(ItemSurveyBinding::inflate, parent, false)
    }

    fun setQuestions(qList: List<SurveyQuestion>) {
        this.questions = qList
        answers = ArrayList(qList.size)
        for (q in qList) {
            (answers as ArrayList<SurveyAnswer>).add(SurveyAnswer(q.id, null))
        }
        // Redraws every row, since both lists have just been replaced.
        notifyDataSetChanged()
    }
}
