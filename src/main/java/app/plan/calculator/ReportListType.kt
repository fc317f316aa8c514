package app.plan.calculator

import app.bean.OddsDetail
import com.google.gson.reflect.TypeToken

// Keeps the List<OddsDetail> type argument available at runtime.
class ReportListType : TypeToken<List<OddsDetail>>()
