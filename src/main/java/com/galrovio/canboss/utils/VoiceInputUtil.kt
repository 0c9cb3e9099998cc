/*
 * Runs one iFlytek speech dictation session and turns the spoken text into a material pick for
 * inventory. start builds a SpeechRecognizer, configures it in setParam and listens. When speech
 * begins, recognizerListener shows a waiting alert, then parses the first result into a quantity
 * and a name, matches that name against mAllMaterialData and offers the hits in a confirm dialog
 * whose selection goes to call. When nothing is heard or nothing matches, an alert is shown whose
 * callback, onCallBask, restarts listening or hands off to the activity. Matching writes
 * tempQuantity and sortType onto the shared material beans.
 */
package com.galrovio.canboss.utils

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.functions.Action1
import com.galrovio.canboss.view.BaseActivity
import com.galrovio.canboss.view.inventory.widget.InventoryConfirmMaterialDialog
import com.galrovio.canboss.widget.VoiceNoResultAlert
import com.galrovio.canboss.widget.VoiceNoSearchMaterialAlert
import com.galrovio.canboss.widget.WaiterVoiceInputAlert
import org.json.JSONException
import org.json.JSONObject

/**
 * 讯飞语音输入
 */
class VoiceInputUtil(val context: BaseActivity, val mAllMaterialData: List<InventoryRawBean.MaterialListBean>?,
                     var inventoryMaterial: List<InventoryRawBean.MaterialListBean>,
                     val call: (InventoryRawBean.MaterialListBean) -> Unit) {
    private val mEngineType = "cloud"// 本地识别 local   云端识别 cloud

    /**
     * Set to true once a non-final result has been parsed and cleared when the final result
     * arrives, so each session's text is parsed only once.
     */
    private var parserResult = false// 读取语音识别的结果
    // 设置听写引擎
    private lateinit var mIat: SpeechRecognizer
    private lateinit var waitingInputAlert: WaiterVoiceInputAlert
    /**
     * Recognized text fragments keyed by the result's sn field; LinkedHashMap keeps arrival order
     * so the joined text follows speech order, and a repeated sn overwrites its earlier text.
     */
    private val mIatResults = LinkedHashMap<String, String>()
    /**
     * Hits of the latest search, cleared before each one; the confirm dialog's position callback
     * indexes into this list.
     */
    private val mVoiceSearchList = arrayListOf<InventoryRawBean.MaterialListBean>()

    /**
     * 初始化语音识别的监听器
     */
    private val mInitListener = InitListener { code ->
        if (code != 0) {
            // Failure is only reported here; start still goes on to configure and listen.
            CustomToast.showToastCenter(appContext(), "初始化语音模块失败")
        }
    }

    /**
     * 初始化语音识别之后的监听事件
     */
    private val recognizerListener = object : RecognizerListener {
        override fun onResult(results: RecognizerResult?, isLast: Boolean) {
            Log.i("mamamma", "结果" + isLast)
            // A result flagged last after one was already parsed only re-arms parsing, so the next
            // session can parse again; its own text is not read.
            if (isLast && parserResult) {
                parserResult = false
            } else {
                // Only the first result after a reset is parsed; later partial results
                // are ignored until one arrives flagged last.
                if (!parserResult) {
                    // Trace: a non-final first result sets this to true, so later partial results
                    // are skipped and the final one resets it; a first result that is already
                    // final leaves it false.
                    parserResult = !isLast
                    val text = JsonParser.parseIatResult(results!!.resultString)
                    var sn: String? = null

                    try {
                        val resultJson = JSONObject(results.resultString)
                        sn = resultJson.optString("sn")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The text below is rebuilt from every stored fragment, not just this result.
                    mIatResults[sn!!] = text

                    val resultBuilder = StringBuffer()
                    for (key in mIatResults.keys) {
                        resultBuilder.append(mIatResults[key])
                    }
                    var testString = resultBuilder.toString()
                    Log.i("看看：", "--" + testString + "---444----")
                    // 只替换第一个匹配到的中文数字
                    testString = when {
                        testString.contains("一百") -> { //               100
                            testString.replace("一百", "100")
                        }
                        testString.contains("一千") -> { //  1000
                            testString.replace("一千", "1000")
                        }
                        testString.contains("1万") -> { //                  10000
                            testString.replace("1万", "10000")
                        }
                        testString.contains("2万") -> { //               20000
                            testString.replace("2万", "20000")
                        }
                        testString.contains("3万") -> { //              30000
                            testString.replace("3万", "30000")
                        }
                        testString.contains("4万") -> { //           40000
                            testString.replace("4万", "40000")
                        }
                        testString.contains("5万") -> { //          50000
                            testString.replace("5万", "50000")
                        }
                        testString.contains("6万") -> { //     60000
                            testString.replace("6万", "60000")
                        }
                        testString.contains("7万") -> { //   70000
                            testString.replace("7万", "70000")
                        }
                        testString.contains("8万") -> { //   80000
                            testString.replace("8万", "80000")
                        }
                        testString.contains("9万") -> { //   90000
                            testString.replace("9万", "90000")
                        }
                        testString.contains("一") -> {
                            testString.replace("一", "1")
                        }
                        testString.contains("二") -> {
                            testString.replace("二", "2")
                        }
                        testString.contains("三") -> {
                            testString.replace("三", "3")
                        }
                        testString.contains("四") -> {
                            testString.replace("四", "4")
                        }
                        testString.contains("五") -> {
                            testString.replace("五", "5")
                        }
                        testString.contains("六") -> {
                            testString.replace("六", "6")
                        }
                        testString.contains("八") -> {
                            testString.replace("八", "8")
                        }
                        testString.contains("九") -> {
                            testString.replace("九", "9")
                        }
                        testString.contains("十") -> {
                            testString.replace("十", "10")
                        }
                        testString.contains("七") -> {
                            testString.replace("七", "7")
                        }
                        else -> {
                            testString
                        }
                    }

                    var num = testString.getNumbers()
                    var name = testString.splitNotNumber()

                    // 只说了数字时，把数字当作名称搜索
                    num = if (name.isEmpty() && num.isNotEmpty()) {
                        // E.g. name "" with num "100" becomes name "100" with num "", so the
                        // quantity then falls back to the inventory value.
                        name = num
                        ""
                    } else {
                        num
                    }

                    // Lowercased first-letter spelling of the name, compared with each bean's
                    // pinyin field as the weakest match.
                    val pinyin = PinyinUtil.toFirstSpell(name).toLowerCase()
                    waitingInputAlert.dismiss()
                    // An empty name shows VoiceNoResultAlert, and no hits show
                    // VoiceNoSearchMaterialAlert with the name; both report back through
                    // onCallBask.
                    if (!TextUtils.isEmpty(name)) {

                        mVoiceSearchList.clear()
                        // Each bean is ranked by the first test it passes: exact name (sortType
                        // 1), name substring (2), then pinyin substring (3); a bean that fails all
                        // three has its tempQuantity reset to 0.0.
                        mAllMaterialData?.forEach {
                            when {
                                name == it.materialName -> {
                                    if (num.isEmpty()) {
                                        // Without a spoken number, the quantity comes from the
                                        // inventoryMaterial entry with the same materialId, e.g.
                                        // an entry with quantity 2.5 gives 2.5, and 0.0 if none
                                        // matches.
                                        it.tempQuantity = inventoryMaterial.firstOrNull {  m-> m.materialId == it.materialId }?.quantity ?: 0.0
                                    } else {
                                        // A spoken number overrides the stored quantity, e.g. "5"
                                        // gives 5.0.
                                        it.tempQuantity = num.toDouble()
                                    }
                                    it.sortType = 1
                                    mVoiceSearchList.add(it)
                                }
                                it.materialName.contains(name) -> {
                                    if (num.isEmpty()) {
                                        it.tempQuantity = inventoryMaterial.firstOrNull {  m-> m.materialId == it.materialId }?.quantity ?: 0.0
                                    } else {
                                        it.tempQuantity = num.toDouble()
                                    }
                                    it.sortType = 2
                                    mVoiceSearchList.add(it)
                                }
                                it.pinyin.contains(pinyin) -> {
                                    if (num.isEmpty()) {
                                        it.tempQuantity = inventoryMaterial.firstOrNull {  m-> m.materialId == it.materialId }?.quantity ?: 0.0
                                    } else {
                                        it.tempQuantity = num.toDouble()
                                    }
                                    it.sortType = 3
                                    mVoiceSearchList.add(it)
                                }
                                else -> it.tempQuantity = 0.0
                            }
                        }
                        if (mVoiceSearchList.isNotEmpty()) {
                            if (mVoiceSearchList.size > 1)
                                // sortBy is stable, so exact matches come first and beans of the
                                // same rank keep their mAllMaterialData order.
                                mVoiceSearchList.sortBy { it.sortType }

                            with(InventoryConfirmMaterialDialog(context)) {
                                show()
                                // The dialog title joins name and quantity, e.g. 大米 and 5 give
                                // 大米5; the chosen position maps back through mVoiceSearchList to
                                // call.
                                this.setData(name + num, mVoiceSearchList, object : Action1<Int> {
                                    override fun call(position: Int) {
                                        this@VoiceInputUtil.call(mVoiceSearchList[position])
                                    }
                                })
                            }
                        } else VoiceNoSearchMaterialAlert(context, ::onCallBask, name).show()
                    } else VoiceNoResultAlert(context, ::onCallBask).show()
                }
            }
        }

        override fun onVolumeChanged(p0: Int, p1: ByteArray?) {
        }

        override fun onBeginOfSpeech() {
            Log.i("看看语音", "----------onBeginOfSpeech-------")
            // waitingInputAlert is assigned only here, so dismiss calls made before this callback
            // has run must check that it is set.
            waitingInputAlert = WaiterVoiceInputAlert(context, { mIat.stopListening() })
            waitingInputAlert.show()
        }

        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            Log.i("看看语音", "----------onEvent-------")
        }

        override fun onEndOfSpeech() {
            Log.i("看看语音", "----------onEndOfSpeech-------")
        }

        override fun onError(p0: SpeechError?) {
            Log.i("看看语音", "----------onError-------")
            if (::waitingInputAlert.isInitialized) waitingInputAlert.dismiss()
            // Every recognizer error ends in the no-result alert, whose callback is onCallBask.
            VoiceNoResultAlert(context, ::onCallBask).show()
        }

    }

    fun start() {
        // A fresh recognizer is created on each call, including retries from onCallBask; setParam
        // must run between this line and startListening because it writes to mIat, which is first
        // set here.
        mIat = SpeechRecognizer.createRecognizer(appContext(), mInitListener)
        setParam()
        mIat.startListening(recognizerListener)
    }

    /**
     * Callback from the no-result and no-match alerts: type 1 dismisses any waiting alert and
     * starts a new session, and any other type calls the activity's onStartActivityForResult with
     * 2.
     */
    fun onCallBask(type: Int) {
        if (::waitingInputAlert.isInitialized) waitingInputAlert.dismiss()
        if (type == 1) {
            start()
        } else context.onStartActivityForResult(2)
    }

    /**
     * Writes dictation settings onto mIat as string key/value pairs; only start calls it, right
     * after creating mIat, since mIat is lateinit and unset before that.
     */
    private fun setParam() {
        // 清空参数
        mIat.setParameter("params", null)
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType)
        // 设置返回结果格式

        mIat.setParameter("result_type", "json")

        // Mandarin Chinese dictation produces the Chinese numerals that onResult rewrites into
        // digits.
        mIat.setParameter("language", "zh_cn")
        // 设置语言划定
        mIat.setParameter("accent", "mandarin")
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "3000")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音

        mIat.setParameter("vad_eos", "3000")
        // 设置录音超时时间
        mIat.setParameter("speech_timeout", "3000")
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0")
        mIat.setParameter("nunum", "1")
    }
}
