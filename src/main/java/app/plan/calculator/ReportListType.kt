package app.plan.calculator

import app.bean.OddsDetail
import app.json.TypeReference

// Keeps the List<OddsDetail> type argument available at runtime.
class ReportListType : TypeReference<List<OddsDetail>>()
