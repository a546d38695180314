package com.jalderio.sports.vest.model

import android.os.Parcelable

/**
 * A video that can be kept as a watch record or a favourite (Record, SkillBean, SkillNBean and
 * Index.WeekRecommendsBean); RecordRepository copies these fields into a Record row.
 */
interface RecordSupport : Parcelable {
    var id: String
    var sid: String
    var title: String
    var img: String
    var url: String
    var time: String?
}
