package app.web.jsbridge

interface JsInterfaceListener{



    /**
     * @param params
    0:  登录
    1:  方案广场
    2:  世界杯专家榜
    3:  世界杯实力榜
    5:  北极星竞技场

     * */
    fun openPage(params :Int)



    /**
     * @param params 四个参数组成的 JSON 数组
     * */
    fun onMatchParamsReady(params :String)

}
