package cn.belrotec.score;

/**
 * Excerpt of the resource identifier class. This portion holds the view id constants
 * for the tv_ names onward, from tv_member through ysf_iv_delete.
 */
public final class R$id {
    /**
     * Each value packs three fields into one int, in the Android resource id layout 0xPPTTEEEE.
     * The top byte 0x7f is the application package, the next byte (0x08) is the same for every
     * constant in this class, and the low 16 bits are the entry index. For tv_member the entry is
     * 0x0ad2, which is 2770.
     */
    public static final int tv_member=0x7f080ad2;
    public static final int tv_member_check=0x7f080ad3;
    public static final int tv_member_examples=0x7f080ad4;
    public static final int tv_member_examply=0x7f080ad5;
    public static final int tv_member_time=0x7f080ad6;
    public static final int tv_member_tip=0x7f080ad7;
    public static final int tv_menu_area=0x7f080ad8;
    public static final int tv_menu_date=0x7f080ad9;
    public static final int tv_menu_sex=0x7f080ada;
    public static final int tv_menu_type=0x7f080adb;
    public static final int tv_message_item_read_status=0x7f080adc;
    public static final int tv_mid_name=0x7f080add;
    public static final int tv_mid_rate=0x7f080ade;
    public static final int tv_middle_title=0x7f080adf;
    public static final int tv_midfield=0x7f080ae0;
    public static final int tv_minus=0x7f080ae1;
    public static final int tv_minute=0x7f080ae2;
    public static final int tv_modify_password=0x7f080ae3;
    public static final int tv_month=0x7f080ae4;
    public static final int tv_most_cash=0x7f080ae5;
    public static final int tv_msg=0x7f080ae6;
    public static final int tv_my_collect=0x7f080ae7;
    public static final int tv_mypoint=0x7f080ae8;
    public static final int tv_name=0x7f080ae9;
    public static final int tv_name_1=0x7f080aea;
    public static final int tv_near_six_let_goal=0x7f080aeb;
    public static final int tv_near_six_total_score=0x7f080aec;
    public static final int tv_next_new=0x7f080aed;
    public static final int tv_next_old=0x7f080aee;
    public static final int tv_nick=0x7f080aef;
    public static final int tv_nickname=0x7f080af0;
    public static final int tv_nim_message_item_text_reference=0x7f080af1;
    public static final int tv_nim_message_item_thumb_button=0x7f080af2;
    public static final int tv_nim_message_item_url_button=0x7f080af3;
    public static final int tv_nim_message_item_url_line=0x7f080af4;
    public static final int tv_nolock_tip=0x7f080af5;
    public static final int tv_nopay=0x7f080af6;
    public static final int tv_note=0x7f080af7;
    public static final int tv_notice=0x7f080af8;
    public static final int tv_notices=0x7f080af9;
    public static final int tv_num=0x7f080afa;
    public static final int tv_num1=0x7f080afb;
    public static final int tv_num2=0x7f080afc;
    public static final int tv_num3=0x7f080afd;
    public static final int tv_num4=0x7f080afe;
    public static final int tv_num5=0x7f080aff;
    /**
     * The low byte wraps here from 0xff (tv_num5) to 0x00, and the carry moves into the entry's
     * upper byte. 0x7f080aff + 1 = 0x7f080b00, so this is still a plain step of one.
     */
    public static final int tv_num6=0x7f080b00;
    public static final int tv_num_con=0x7f080b01;
    public static final int tv_num_count=0x7f080b02;
    public static final int tv_num_draw=0x7f080b03;
    public static final int tv_num_lose=0x7f080b04;
    public static final int tv_num_win=0x7f080b05;
    public static final int tv_odds=0x7f080b06;
    /**
     * Names are case-sensitive and kept exactly as declared, mixed case included. tv_oddsPer and a
     * hypothetical tv_oddsper would be two separate ids.
     */
    public static final int tv_oddsPer=0x7f080b07;
    public static final int tv_oddsPrice=0x7f080b08;
    public static final int tv_oddsProp=0x7f080b09;
    public static final int tv_oddsTime=0x7f080b0a;
    public static final int tv_oddsType=0x7f080b0b;
    public static final int tv_oddsVolume=0x7f080b0c;
    public static final int tv_old_phone=0x7f080b0d;
    public static final int tv_one_approval_rate=0x7f080b0e;
    public static final int tv_one_odds=0x7f080b0f;
    /**
     * Sorting compares characters by their code values, not alphabetically ignoring case.
     * Uppercase 'T' (0x54) sorts before lowercase 'e' (0x65), so tv_opTime gets a lower number
     * than tv_open.
     */
    public static final int tv_opTime=0x7f080b10;
    public static final int tv_open=0x7f080b11;
    public static final int tv_open_lock_num=0x7f080b12;
    public static final int tv_open_rank=0x7f080b13;
    public static final int tv_open_renew=0x7f080b14;
    public static final int tv_order=0x7f080b15;
    public static final int tv_orderNo=0x7f080b16;
    public static final int tv_orderTime=0x7f080b17;
    public static final int tv_orderType=0x7f080b18;
    public static final int tv_orgion=0x7f080b19;
    public static final int tv_orig_price_1=0x7f080b1a;
    public static final int tv_orig_price_2=0x7f080b1b;
    public static final int tv_orig_price_3=0x7f080b1c;
    public static final int tv_orig_price_4=0x7f080b1d;
    public static final int tv_originPrice=0x7f080b1e;
    public static final int tv_ot_away1=0x7f080b1f;
    public static final int tv_ot_away2=0x7f080b20;
    public static final int tv_ot_away3=0x7f080b21;
    public static final int tv_ot_away4=0x7f080b22;
    public static final int tv_ot_home1=0x7f080b23;
    public static final int tv_ot_home2=0x7f080b24;
    public static final int tv_ot_home3=0x7f080b25;
    public static final int tv_ot_home4=0x7f080b26;
    public static final int tv_over_odds=0x7f080b27;
    public static final int tv_over_tip=0x7f080b28;
    public static final int tv_overunder_down=0x7f080b29;
    public static final int tv_overunder_goal=0x7f080b2a;
    public static final int tv_overunder_rqspfno=0x7f080b2b;
    public static final int tv_overunder_up=0x7f080b2c;
    public static final int tv_pass_sure=0x7f080b2d;
    public static final int tv_pay=0x7f080b2e;
    public static final int tv_pay_date=0x7f080b2f;
    public static final int tv_pay_gold=0x7f080b30;
    public static final int tv_pay_member=0x7f080b31;
    public static final int tv_pay_name=0x7f080b32;
    public static final int tv_pay_num=0x7f080b33;
    public static final int tv_pay_price=0x7f080b34;
    public static final int tv_pay_type=0x7f080b35;
    public static final int tv_payle_value=0x7f080b36;
    public static final int tv_payment=0x7f080b37;
    public static final int tv_peilv=0x7f080b38;
    /**
     * A digit (0x31 for '1') sorts before the underscore (0x5f). So tv_per1 to tv_per3 get lower
     * numbers than tv_per_1 to tv_per_3, even though they look like variants of one name.
     */
    public static final int tv_per1=0x7f080b39;
    public static final int tv_per2=0x7f080b3a;
    public static final int tv_per3=0x7f080b3b;
    public static final int tv_per_1=0x7f080b3c;
    public static final int tv_per_2=0x7f080b3d;
    public static final int tv_per_3=0x7f080b3e;
    public static final int tv_per_con1=0x7f080b3f;
    public static final int tv_per_con2=0x7f080b40;
    public static final int tv_per_con3=0x7f080b41;
    public static final int tv_phone=0x7f080b42;
    public static final int tv_photo_album=0x7f080b43;
    public static final int tv_ping=0x7f080b44;
    public static final int tv_ping2=0x7f080b45;
    public static final int tv_ping_daxiaoqiu=0x7f080b46;
    public static final int tv_ping_yapan=0x7f080b47;
    public static final int tv_pl_draw_per=0x7f080b48;
    public static final int tv_pl_loss_per=0x7f080b49;
    public static final int tv_pl_win_per=0x7f080b4a;
    public static final int tv_place=0x7f080b4b;
    public static final int tv_plan=0x7f080b4c;
    public static final int tv_plan_layout_time=0x7f080b4d;
    public static final int tv_plan_memo=0x7f080b4e;
    public static final int tv_plan_num=0x7f080b4f;
    public static final int tv_plan_total=0x7f080b50;
    public static final int tv_plan_type=0x7f080b51;
    public static final int tv_plan_uni=0x7f080b52;
    public static final int tv_plantime=0x7f080b53;
    public static final int tv_play=0x7f080b54;
    public static final int tv_play_let=0x7f080b55;
    public static final int tv_play_type=0x7f080b56;
    public static final int tv_play_view=0x7f080b57;
    public static final int tv_player=0x7f080b58;
    public static final int tv_player_flag=0x7f080b59;
    public static final int tv_player_info=0x7f080b5a;
    public static final int tv_player_name=0x7f080b5b;
    public static final int tv_player_proval=0x7f080b5c;
    public static final int tv_player_rank=0x7f080b5d;
    public static final int tv_player_value=0x7f080b5e;
    public static final int tv_point=0x7f080b5f;
    public static final int tv_point_1=0x7f080b60;
    public static final int tv_point_rang=0x7f080b61;
    public static final int tv_points=0x7f080b62;
    public static final int tv_pointsucc=0x7f080b63;
    public static final int tv_prediction=0x7f080b64;
    public static final int tv_predite_1=0x7f080b65;
    public static final int tv_predite_2=0x7f080b66;
    public static final int tv_predite_3=0x7f080b67;
    public static final int tv_preserve=0x7f080b68;
    public static final int tv_preserver=0x7f080b69;
    public static final int tv_preview=0x7f080b6a;
    public static final int tv_price=0x7f080b6b;
    public static final int tv_price1=0x7f080b6c;
    public static final int tv_price2=0x7f080b6d;
    public static final int tv_price3=0x7f080b6e;
    public static final int tv_price4=0x7f080b6f;
    public static final int tv_price5=0x7f080b70;
    public static final int tv_price_1=0x7f080b71;
    public static final int tv_price_2=0x7f080b72;
    public static final int tv_price_3=0x7f080b73;
    public static final int tv_price_4=0x7f080b74;
    public static final int tv_price_original=0x7f080b75;
    public static final int tv_price_ti=0x7f080b76;
    public static final int tv_privacy=0x7f080b77;
    public static final int tv_prize=0x7f080b78;
    public static final int tv_probability=0x7f080b79;
    public static final int tv_profic=0x7f080b7a;
    public static final int tv_profile=0x7f080b7b;
    public static final int tv_profitLossPer=0x7f080b7c;
    public static final int tv_prompt=0x7f080b7d;
    public static final int tv_prop=0x7f080b7e;
    public static final int tv_prosses=0x7f080b7f;
    public static final int tv_public_key=0x7f080b80;
    public static final int tv_public_value=0x7f080b81;
    public static final int tv_publish=0x7f080b82;
    public static final int tv_push_info=0x7f080b83;
    public static final int tv_pv_draw_per=0x7f080b84;
    public static final int tv_pv_loss_per=0x7f080b85;
    public static final int tv_pv_win_per=0x7f080b86;
    public static final int tv_race=0x7f080b87;
    public static final int tv_rangqiu=0x7f080b88;
    public static final int tv_rank=0x7f080b89;
    public static final int tv_rank_1=0x7f080b8a;
    public static final int tv_rank_2=0x7f080b8b;
    public static final int tv_rank_3=0x7f080b8c;
    public static final int tv_rate=0x7f080b8d;
    public static final int tv_read=0x7f080b8e;
    public static final int tv_read_rule=0x7f080b8f;
    public static final int tv_real_info=0x7f080b90;
    public static final int tv_real_info_1=0x7f080b91;
    public static final int tv_reason=0x7f080b92;
    public static final int tv_reasonnum=0x7f080b93;
    public static final int tv_receiver=0x7f080b94;
    public static final int tv_recent=0x7f080b95;
    public static final int tv_rechage_diamo=0x7f080b96;
    public static final int tv_rechage_sure=0x7f080b97;
    public static final int tv_rechangelicense=0x7f080b98;
    public static final int tv_recharge=0x7f080b99;
    public static final int tv_recognition=0x7f080b9a;
    public static final int tv_record_push_state=0x7f080b9b;
    public static final int tv_record_sms_state=0x7f080b9c;
    public static final int tv_record_sms_tips=0x7f080b9d;
    public static final int tv_record_tips=0x7f080b9e;
    public static final int tv_record_wechat_state=0x7f080b9f;
    public static final int tv_record_wechat_tips=0x7f080ba0;
    public static final int tv_red=0x7f080ba1;
    public static final int tv_red_play=0x7f080ba2;
    public static final int tv_red_type=0x7f080ba3;
    public static final int tv_redu_tongji=0x7f080ba4;
    public static final int tv_reg_date=0x7f080ba5;
    public static final int tv_remark=0x7f080ba6;
    public static final int tv_remarks=0x7f080ba7;
    public static final int tv_rember=0x7f080ba8;
    public static final int tv_remove=0x7f080ba9;
    public static final int tv_report=0x7f080baa;
    public static final int tv_report2=0x7f080bab;
    public static final int tv_res=0x7f080bac;
    public static final int tv_reset=0x7f080bad;
    public static final int tv_result=0x7f080bae;
    public static final int tv_return=0x7f080baf;
    public static final int tv_reward=0x7f080bb0;
    public static final int tv_reward2=0x7f080bb1;
    public static final int tv_reward3=0x7f080bb2;
    public static final int tv_right=0x7f080bb3;
    public static final int tv_rightPer=0x7f080bb4;
    public static final int tv_right_1=0x7f080bb5;
    public static final int tv_right_2=0x7f080bb6;
    public static final int tv_right_3=0x7f080bb7;
    public static final int tv_right_4=0x7f080bb8;
    public static final int tv_right_key=0x7f080bb9;
    public static final int tv_right_name=0x7f080bba;
    public static final int tv_right_rate=0x7f080bbb;
    public static final int tv_right_value=0x7f080bbc;
    public static final int tv_rope=0x7f080bbd;
    public static final int tv_rope_add=0x7f080bbe;
    public static final int tv_rope_clean=0x7f080bbf;
    public static final int tv_rope_odd=0x7f080bc0;
    public static final int tv_rope_select=0x7f080bc1;
    public static final int tv_rule=0x7f080bc2;
    public static final int tv_rules=0x7f080bc3;
    public static final int tv_sa_draw_per=0x7f080bc4;
    public static final int tv_sa_loss_per=0x7f080bc5;
    public static final int tv_sa_win_per=0x7f080bc6;
    public static final int tv_saishi=0x7f080bc7;
    public static final int tv_sale_type=0x7f080bc8;
    public static final int tv_sameDev=0x7f080bc9;
    public static final int tv_sameodds_vip=0x7f080bca;
    public static final int tv_save=0x7f080bcb;
    public static final int tv_save_plan=0x7f080bcc;
    public static final int tv_sb_title=0x7f080bcd;
    public static final int tv_score=0x7f080bce;
    public static final int tv_score_g=0x7f080bcf;
    public static final int tv_score_g_half=0x7f080bd0;
    public static final int tv_score_h=0x7f080bd1;
    public static final int tv_score_h_half=0x7f080bd2;
    public static final int tv_score_half=0x7f080bd3;
    public static final int tv_score_left=0x7f080bd4;
    public static final int tv_score_right=0x7f080bd5;
    public static final int tv_search=0x7f080bd6;
    public static final int tv_season=0x7f080bd7;
    public static final int tv_select=0x7f080bd8;
    public static final int tv_sellTradeNum=0x7f080bd9;
    public static final int tv_sellTradeTotal=0x7f080bda;
    public static final int tv_sellTrend=0x7f080bdb;
    public static final int tv_send=0x7f080bdc;
    public static final int tv_send_code=0x7f080bdd;
    public static final int tv_session=0x7f080bde;
    public static final int tv_set_password=0x7f080bdf;
    public static final int tv_shang=0x7f080be0;
    public static final int tv_shendan_play=0x7f080be1;
    public static final int tv_shendan_type=0x7f080be2;
    public static final int tv_shield=0x7f080be3;
    public static final int tv_shipped=0x7f080be4;
    public static final int tv_shoot_center=0x7f080be5;
    public static final int tv_shoot_left=0x7f080be6;
    public static final int tv_shoot_left_0=0x7f080be7;
    public static final int tv_shoot_left_1=0x7f080be8;
    /**
     * Numeric suffixes sort as text, not as numbers. tv_shoot_left_10 and _11 come right after _1
     * and before _2. Code that computes an id as a base value plus a slot number would get the
     * wrong view, because _1 + 1 is _10, not _2.
     */
    public static final int tv_shoot_left_10=0x7f080be9;
    public static final int tv_shoot_left_11=0x7f080bea;
    public static final int tv_shoot_left_2=0x7f080beb;
    public static final int tv_shoot_left_3=0x7f080bec;
    public static final int tv_shoot_left_4=0x7f080bed;
    public static final int tv_shoot_left_5=0x7f080bee;
    public static final int tv_shoot_left_6=0x7f080bef;
    public static final int tv_shoot_left_7=0x7f080bf0;
    public static final int tv_shoot_left_8=0x7f080bf1;
    public static final int tv_shoot_left_9=0x7f080bf2;
    public static final int tv_shoot_right=0x7f080bf3;
    /**
     * The right-hand series follows the same textual order as the left-hand one. Within each side,
     * entry order is 0, 1, 10, 11, 2 … 9. Left _0 is 0x0be7 and right _0 is 0x0bf4, 13 entries
     * apart, matching tv_shoot_right plus the 12 left slots in between.
     */
    public static final int tv_shoot_right_0=0x7f080bf4;
    public static final int tv_shoot_right_1=0x7f080bf5;
    public static final int tv_shoot_right_10=0x7f080bf6;
    public static final int tv_shoot_right_11=0x7f080bf7;
    public static final int tv_shoot_right_2=0x7f080bf8;
    public static final int tv_shoot_right_3=0x7f080bf9;
    public static final int tv_shoot_right_4=0x7f080bfa;
    public static final int tv_shoot_right_5=0x7f080bfb;
    public static final int tv_shoot_right_6=0x7f080bfc;
    public static final int tv_shoot_right_7=0x7f080bfd;
    public static final int tv_shoot_right_8=0x7f080bfe;
    public static final int tv_shoot_right_9=0x7f080bff;
    /**
     * Another carry into the entry's upper byte: 0x7f080bff (tv_shoot_right_9) + 1 = 0x7f080c00.
     */
    public static final int tv_shuxing=0x7f080c00;
    public static final int tv_sign=0x7f080c01;
    public static final int tv_signin=0x7f080c02;
    public static final int tv_silk=0x7f080c03;
    public static final int tv_silk_info=0x7f080c04;
    public static final int tv_silk_tips=0x7f080c05;
    public static final int tv_silkbag=0x7f080c06;
    /**
     * The tv_silkbag_0 to _6 entries are consecutive, 0x0c07 to 0x0c0d. Only single-digit suffixes
     * are present, so textual and numeric order agree here. Adding a suffix of 10 or more would
     * break that.
     */
    public static final int tv_silkbag_0=0x7f080c07;
    public static final int tv_silkbag_1=0x7f080c08;
    public static final int tv_silkbag_2=0x7f080c09;
    public static final int tv_silkbag_3=0x7f080c0a;
    public static final int tv_silkbag_4=0x7f080c0b;
    public static final int tv_silkbag_5=0x7f080c0c;
    public static final int tv_silkbag_6=0x7f080c0d;
    public static final int tv_silknum=0x7f080c0e;
    public static final int tv_simplePlan=0x7f080c0f;
    public static final int tv_simple_custom=0x7f080c10;
    public static final int tv_sj_match=0x7f080c11;
    public static final int tv_sj_name=0x7f080c12;
    public static final int tv_skil_bdg=0x7f080c13;
    public static final int tv_skil_detail=0x7f080c14;
    public static final int tv_skil_time=0x7f080c15;
    public static final int tv_skill_bag=0x7f080c16;
    public static final int tv_skill_bag_1=0x7f080c17;
    public static final int tv_skill_bag_2=0x7f080c18;
    public static final int tv_skill_bag_3=0x7f080c19;
    public static final int tv_skill_bag_4=0x7f080c1a;
    public static final int tv_skill_expert=0x7f080c1b;
    public static final int tv_sort_num=0x7f080c1c;
    public static final int tv_sort_time=0x7f080c1d;
    public static final int tv_sort_week=0x7f080c1e;
    public static final int tv_source=0x7f080c1f;
    public static final int tv_sp_remark=0x7f080c20;
    public static final int tv_sp_state=0x7f080c21;
    public static final int tv_splash_skip=0x7f080c22;
    public static final int tv_spt_away_rank=0x7f080c23;
    public static final int tv_spt_home_rangqiu=0x7f080c24;
    public static final int tv_spt_host_rank=0x7f080c25;
    public static final int tv_spt_matchnum=0x7f080c26;
    public static final int tv_spt_more=0x7f080c27;
    public static final int tv_spt_rqspfno=0x7f080c28;
    public static final int tv_spt_rqspfrangqiu=0x7f080c29;
    public static final int tv_spt_spfno=0x7f080c2a;
    public static final int tv_spt_time=0x7f080c2b;
    public static final int tv_spt_vs_name=0x7f080c2c;
    public static final int tv_sq_g=0x7f080c2d;
    public static final int tv_sq_h=0x7f080c2e;
    public static final int tv_start_date=0x7f080c2f;
    public static final int tv_start_time=0x7f080c30;
    public static final int tv_state=0x7f080c31;
    public static final int tv_state_1=0x7f080c32;
    public static final int tv_state_2=0x7f080c33;
    public static final int tv_state_3=0x7f080c34;
    public static final int tv_state_4=0x7f080c35;
    public static final int tv_stow=0x7f080c36;
    public static final int tv_streak_1=0x7f080c37;
    public static final int tv_streak_2=0x7f080c38;
    public static final int tv_streak_3=0x7f080c39;
    public static final int tv_study=0x7f080c3a;
    public static final int tv_subLeague=0x7f080c3b;
    public static final int tv_submenu=0x7f080c3c;
    public static final int tv_subtitle=0x7f080c3d;
    public static final int tv_subtitle_away=0x7f080c3e;
    public static final int tv_subtitle_home=0x7f080c3f;
    public static final int tv_succ=0x7f080c40;
    public static final int tv_success=0x7f080c41;
    public static final int tv_sum_point=0x7f080c42;
    public static final int tv_summary=0x7f080c43;
    public static final int tv_sure=0x7f080c44;
    public static final int tv_suss=0x7f080c45;
    public static final int tv_suss_con=0x7f080c46;
    public static final int tv_t1=0x7f080c47;
    public static final int tv_t2=0x7f080c48;
    public static final int tv_tab_title=0x7f080c49;
    public static final int tv_team=0x7f080c4a;
    public static final int tv_team_name=0x7f080c4b;
    public static final int tv_team_strong=0x7f080c4c;
    public static final int tv_test=0x7f080c4d;
    public static final int tv_text=0x7f080c4e;
    public static final int tv_text_deimo=0x7f080c4f;
    public static final int tv_text_fu=0x7f080c50;
    public static final int tv_text_fu2=0x7f080c51;
    public static final int tv_text_kesheng_daxiaoqiu=0x7f080c52;
    public static final int tv_text_ping=0x7f080c53;
    public static final int tv_text_ping2=0x7f080c54;
    public static final int tv_text_sheng=0x7f080c55;
    public static final int tv_text_sheng2=0x7f080c56;
    public static final int tv_text_zhusheng=0x7f080c57;
    public static final int tv_three=0x7f080c58;
    public static final int tv_three_approval_rate=0x7f080c59;
    public static final int tv_tick_1=0x7f080c5a;
    public static final int tv_tick_2=0x7f080c5b;
    public static final int tv_tick_3=0x7f080c5c;
    public static final int tv_tick_4=0x7f080c5d;
    public static final int tv_ticket=0x7f080c5e;
    public static final int tv_time=0x7f080c5f;
    public static final int tv_time_day=0x7f080c60;
    public static final int tv_time_hours=0x7f080c61;
    public static final int tv_time_layout_text=0x7f080c62;
    public static final int tv_time_minute=0x7f080c63;
    public static final int tv_timer=0x7f080c64;
    public static final int tv_tine_filter=0x7f080c65;
    public static final int tv_tip_error=0x7f080c66;
    public static final int tv_tip_info=0x7f080c67;
    public static final int tv_tips=0x7f080c68;
    public static final int tv_tips_1=0x7f080c69;
    public static final int tv_tips_4=0x7f080c6a;
    public static final int tv_tit_1=0x7f080c6b;
    public static final int tv_tit_2=0x7f080c6c;
    public static final int tv_tit_3=0x7f080c6d;
    public static final int tv_title=0x7f080c6e;
    public static final int tv_title_normal=0x7f080c6f;
    public static final int tv_titlenum=0x7f080c70;
    public static final int tv_tl_1=0x7f080c71;
    public static final int tv_tl_2=0x7f080c72;
    public static final int tv_toolbar_away_score=0x7f080c73;
    public static final int tv_toolbar_home_score=0x7f080c74;
    public static final int tv_toolbar_menu=0x7f080c75;
    public static final int tv_toolbar_time=0x7f080c76;
    public static final int tv_toolbar_title=0x7f080c77;
    public static final int tv_top_tag=0x7f080c78;
    public static final int tv_top_title_1=0x7f080c79;
    public static final int tv_top_title_2=0x7f080c7a;
    public static final int tv_top_title_3=0x7f080c7b;
    public static final int tv_total=0x7f080c7c;
    public static final int tv_total_diamo=0x7f080c7d;
    public static final int tv_total_goal=0x7f080c7e;
    public static final int tv_total_goal_str=0x7f080c7f;
    public static final int tv_total_income=0x7f080c80;
    public static final int tv_total_ovder=0x7f080c81;
    public static final int tv_total_ovder_str=0x7f080c82;
    public static final int tv_total_pay=0x7f080c83;
    public static final int tv_total_point=0x7f080c84;
    public static final int tv_total_ticket=0x7f080c85;
    public static final int tv_tr_1=0x7f080c86;
    public static final int tv_tr_2=0x7f080c87;
    public static final int tv_tr_draw_per=0x7f080c88;
    public static final int tv_tr_loss_per=0x7f080c89;
    public static final int tv_tr_win_per=0x7f080c8a;
    public static final int tv_trade=0x7f080c8b;
    public static final int tv_tuijiannum=0x7f080c8c;
    public static final int tv_two_approval_rate=0x7f080c8d;
    public static final int tv_ty_1=0x7f080c8e;
    /**
     * Same textual rule at a finer level. tv_ty_1 < tv_ty_10 < tv_ty_10_1 < tv_ty_1_1 < tv_ty_2,
     * because '0' (0x30) sorts before '_' (0x5f) and '_' sorts before '2'.
     */
    public static final int tv_ty_10=0x7f080c8f;
    public static final int tv_ty_10_1=0x7f080c90;
    public static final int tv_ty_1_1=0x7f080c91;
    /**
     * The last entry, 0x0c92, which is 3218. 3218 − 2770 + 1 = 449 constants, matching one value
     * per declared name up to here.
     */
    public static final int tv_ty_2=0x7f080c92;
    // aapt resource value: 0x7f080c93
    public static final int tv_ty_2_1 = 0x7f080c93;
    // aapt resource value: 0x7f080c94
    public static final int tv_ty_3 = 0x7f080c94;
    // aapt resource value: 0x7f080c95
    public static final int tv_ty_3_1 = 0x7f080c95;
    // aapt resource value: 0x7f080c96
    public static final int tv_ty_4 = 0x7f080c96;
    // aapt resource value: 0x7f080c97
    public static final int tv_ty_4_1 = 0x7f080c97;
    // aapt resource value: 0x7f080c98
    public static final int tv_ty_5 = 0x7f080c98;
    // aapt resource value: 0x7f080c99
    public static final int tv_ty_5_1 = 0x7f080c99;
    // aapt resource value: 0x7f080c9a
    public static final int tv_ty_6 = 0x7f080c9a;
    // aapt resource value: 0x7f080c9b
    public static final int tv_ty_6_1 = 0x7f080c9b;
    // aapt resource value: 0x7f080c9c
    public static final int tv_ty_7 = 0x7f080c9c;
    // aapt resource value: 0x7f080c9d
    public static final int tv_ty_7_1 = 0x7f080c9d;
    // aapt resource value: 0x7f080c9e
    public static final int tv_ty_8 = 0x7f080c9e;
    // aapt resource value: 0x7f080c9f
    public static final int tv_ty_8_1 = 0x7f080c9f;
    // aapt resource value: 0x7f080ca0
    public static final int tv_ty_9 = 0x7f080ca0;
    // aapt resource value: 0x7f080ca1
    public static final int tv_ty_9_1 = 0x7f080ca1;
    // aapt resource value: 0x7f080ca2
    public static final int tv_type = 0x7f080ca2;
    // aapt resource value: 0x7f080ca3
    public static final int tv_typeContent = 0x7f080ca3;
    // aapt resource value: 0x7f080ca4
    public static final int tv_typeName = 0x7f080ca4;
    // aapt resource value: 0x7f080ca5
    public static final int tv_type_1 = 0x7f080ca5;
    // aapt resource value: 0x7f080ca6
    public static final int tv_type_2 = 0x7f080ca6;
    // aapt resource value: 0x7f080ca7
    public static final int tv_type_3 = 0x7f080ca7;
    // aapt resource value: 0x7f080ca8
    public static final int tv_type_4 = 0x7f080ca8;
    // aapt resource value: 0x7f080ca9
    public static final int tv_type_5 = 0x7f080ca9;
    // aapt resource value: 0x7f080caa
    public static final int tv_type_6 = 0x7f080caa;
    // aapt resource value: 0x7f080cab
    public static final int tv_type_7 = 0x7f080cab;
    // aapt resource value: 0x7f080cac
    public static final int tv_type_8 = 0x7f080cac;
    // aapt resource value: 0x7f080cad
    public static final int tv_type_9 = 0x7f080cad;
    // aapt resource value: 0x7f080cae
    public static final int tv_type_con = 0x7f080cae;
    // aapt resource value: 0x7f080caf
    public static final int tv_type_name = 0x7f080caf;
    // aapt resource value: 0x7f080cb0
    public static final int tv_type_saishi = 0x7f080cb0;
    // aapt resource value: 0x7f080cb1
    public static final int tv_type_str = 0x7f080cb1;
    // aapt resource value: 0x7f080cb2
    public static final int tv_typename_1 = 0x7f080cb2;
    // aapt resource value: 0x7f080cb3
    public static final int tv_typename_2 = 0x7f080cb3;
    // aapt resource value: 0x7f080cb4
    public static final int tv_typename_3 = 0x7f080cb4;
    // aapt resource value: 0x7f080cb5
    public static final int tv_un_diamo = 0x7f080cb5;
    // aapt resource value: 0x7f080cb6
    public static final int tv_unshipped = 0x7f080cb6;
    // aapt resource value: 0x7f080cb7
    public static final int tv_up = 0x7f080cb7;
    // aapt resource value: 0x7f080cb8
    public static final int tv_update = 0x7f080cb8;
    // aapt resource value: 0x7f080cb9
    public static final int tv_update_user_name = 0x7f080cb9;
    // aapt resource value: 0x7f080cba
    public static final int tv_upsetPer = 0x7f080cba;
    // aapt resource value: 0x7f080cbb
    public static final int tv_use = 0x7f080cbb;
    // aapt resource value: 0x7f080cbc
    public static final int tv_use_1 = 0x7f080cbc;
    // aapt resource value: 0x7f080cbd
    public static final int tv_user = 0x7f080cbd;
    // aapt resource value: 0x7f080cbe
    public static final int tv_user_agreement = 0x7f080cbe;
    // aapt resource value: 0x7f080cbf
    public static final int tv_user_card = 0x7f080cbf;
    // aapt resource value: 0x7f080cc0
    public static final int tv_user_coin = 0x7f080cc0;
    // aapt resource value: 0x7f080cc1
    public static final int tv_user_damio = 0x7f080cc1;
    // aapt resource value: 0x7f080cc2
    public static final int tv_user_deimo = 0x7f080cc2;
    // aapt resource value: 0x7f080cc3
    public static final int tv_user_password = 0x7f080cc3;
    // aapt resource value: 0x7f080cc4
    public static final int tv_user_point = 0x7f080cc4;
    // aapt resource value: 0x7f080cc5
    public static final int tv_user_skilbag = 0x7f080cc5;
    // aapt resource value: 0x7f080cc6
    public static final int tv_user_ticket = 0x7f080cc6;
    // aapt resource value: 0x7f080cc7
    public static final int tv_user_verfify = 0x7f080cc7;
    // aapt resource value: 0x7f080cc8
    public static final int tv_value = 0x7f080cc8;
    // aapt resource value: 0x7f080cc9
    public static final int tv_video_collection = 0x7f080cc9;
    // aapt resource value: 0x7f080cca
    public static final int tv_vipExpire = 0x7f080cca;
    // aapt resource value: 0x7f080ccb
    public static final int tv_vipLevelUpTips = 0x7f080ccb;
    // aapt resource value: 0x7f080ccc
    public static final int tv_vipPayType = 0x7f080ccc;
    // aapt resource value: 0x7f080ccd
    public static final int tv_vip_title = 0x7f080ccd;
    // aapt resource value: 0x7f080cce
    public static final int tv_viplimit = 0x7f080cce;
    // aapt resource value: 0x7f080ccf
    public static final int tv_visiting_name = 0x7f080ccf;
    // aapt resource value: 0x7f080cd0
    public static final int tv_visiting_score = 0x7f080cd0;
    // aapt resource value: 0x7f080cd1
    public static final int tv_volume = 0x7f080cd1;
    // aapt resource value: 0x7f080cd2
    public static final int tv_vs = 0x7f080cd2;
    // aapt resource value: 0x7f080cd3
    public static final int tv_vs1 = 0x7f080cd3;
    // aapt resource value: 0x7f080cd4
    public static final int tv_vs_1 = 0x7f080cd4;
    // aapt resource value: 0x7f080cd5
    public static final int tv_vs_2 = 0x7f080cd5;
    // aapt resource value: 0x7f080cd6
    public static final int tv_wechatpay = 0x7f080cd6;
    // aapt resource value: 0x7f080cd7
    public static final int tv_week = 0x7f080cd7;
    // aapt resource value: 0x7f080cd8
    public static final int tv_week_des = 0x7f080cd8;
    // aapt resource value: 0x7f080cd9
    public static final int tv_weichat = 0x7f080cd9;
    // aapt resource value: 0x7f080cda
    public static final int tv_welfare_center = 0x7f080cda;
    // aapt resource value: 0x7f080cdb
    public static final int tv_win = 0x7f080cdb;
    // aapt resource value: 0x7f080cdc
    public static final int tv_winPer = 0x7f080cdc;
    // aapt resource value: 0x7f080cdd
    public static final int tv_win_0 = 0x7f080cdd;
    // aapt resource value: 0x7f080cde
    public static final int tv_win_1 = 0x7f080cde;
    // aapt resource value: 0x7f080cdf
    public static final int tv_win_away = 0x7f080cdf;
    // aapt resource value: 0x7f080ce0
    public static final int tv_win_cn = 0x7f080ce0;
    // aapt resource value: 0x7f080ce1
    public static final int tv_win_home = 0x7f080ce1;
    // aapt resource value: 0x7f080ce2
    public static final int tv_win_per = 0x7f080ce2;
    // aapt resource value: 0x7f080ce3
    public static final int tv_write = 0x7f080ce3;
    // aapt resource value: 0x7f080ce4
    public static final int tv_write_plan = 0x7f080ce4;
    // aapt resource value: 0x7f080ce5
    public static final int tv_xia = 0x7f080ce5;
    // aapt resource value: 0x7f080ce6
    public static final int tv_xuanxiang = 0x7f080ce6;
    // aapt resource value: 0x7f080ce7
    public static final int tv_yingkui = 0x7f080ce7;
    // aapt resource value: 0x7f080ce8
    public static final int tv_yingkuibi = 0x7f080ce8;
    // aapt resource value: 0x7f080ce9
    public static final int tv_yp = 0x7f080ce9;
    // aapt resource value: 0x7f080cea
    public static final int tv_yp_result = 0x7f080cea;
    // aapt resource value: 0x7f080ceb
    public static final int tv_ysf_item_message_duration = 0x7f080ceb;
    // aapt resource value: 0x7f080cec
    public static final int tv_ysf_item_message_goods_reselect = 0x7f080cec;
    // aapt resource value: 0x7f080ced
    public static final int tv_ysf_item_message_size = 0x7f080ced;
    // aapt resource value: 0x7f080cee
    public static final int tv_ysf_message_product_reselect = 0x7f080cee;
    // aapt resource value: 0x7f080cef
    public static final int tv_ysf_message_product_send = 0x7f080cef;
    // aapt resource value: 0x7f080cf0
    public static final int tv_yu_qi_ying_li = 0x7f080cf0;
    // aapt resource value: 0x7f080cf1
    public static final int tv_zhanbi = 0x7f080cf1;
    // aapt resource value: 0x7f080cf2
    public static final int tv_zhekou = 0x7f080cf2;
    // aapt resource value: 0x7f080cf3
    public static final int tv_zhichi = 0x7f080cf3;
    // aapt resource value: 0x7f080cf4
    public static final int tv_zhusheng = 0x7f080cf4;
    // aapt resource value: 0x7f080cf5
    public static final int tv_zhusheng2 = 0x7f080cf5;
    // aapt resource value: 0x7f080cf6
    public static final int tv_zhusheng_daxiaoqiu = 0x7f080cf6;
    // aapt resource value: 0x7f080cf7
    public static final int tv_zhusheng_yapan = 0x7f080cf7;
    // aapt resource value: 0x7f080cf8
    public static final int tv_zhushu = 0x7f080cf8;
    // aapt resource value: 0x7f080cf9
    public static final int tv_zu = 0x7f080cf9;
    // aapt resource value: 0x7f080cfa
    public static final int tv_zuijin_lianhong_num = 0x7f080cfa;
    // aapt resource value: 0x7f080cfb
    public static final int tv_zuijin_lianhong_num1 = 0x7f080cfb;
    // aapt resource value: 0x7f080cfc
    public static final int txt_count = 0x7f080cfc;
    // aapt resource value: 0x7f080cfd
    public static final int txt_msg = 0x7f080cfd;
    // aapt resource value: 0x7f080cfe
    public static final int txt_onlytitle = 0x7f080cfe;
    // aapt resource value: 0x7f080cff
    public static final int txt_open = 0x7f080cff;
    // aapt resource value: 0x7f080d00
    public static final int txt_title = 0x7f080d00;
    // aapt resource value: 0x7f080d01
    public static final int type_football = 0x7f080d01;
    // aapt resource value: 0x7f080d02
    public static final int u_push_notification_banner_image = 0x7f080d02;
    // aapt resource value: 0x7f080d03
    public static final int u_push_notification_content = 0x7f080d03;
    // aapt resource value: 0x7f080d04
    public static final int u_push_notification_icon = 0x7f080d04;
    // aapt resource value: 0x7f080d05
    public static final int u_push_notification_title = 0x7f080d05;
    // aapt resource value: 0x7f080d06
    public static final int u_push_notification_top = 0x7f080d06;
    // aapt resource value: 0x7f080d07
    public static final int um_download_notification_btn = 0x7f080d07;
    // aapt resource value: 0x7f080d08
    public static final int um_download_notification_btn_rl = 0x7f080d08;
    // aapt resource value: 0x7f080d09
    public static final int um_download_notification_iv = 0x7f080d09;
    // aapt resource value: 0x7f080d0a
    public static final int um_download_notification_pg_tv = 0x7f080d0a;
    // aapt resource value: 0x7f080d0b
    public static final int um_download_notification_pgbar = 0x7f080d0b;
    // aapt resource value: 0x7f080d0c
    public static final int um_download_notification_rl = 0x7f080d0c;
    // aapt resource value: 0x7f080d0d
    public static final int um_download_notification_title = 0x7f080d0d;
    // aapt resource value: 0x7f080d0e
    public static final int um_landingpage_backbtn = 0x7f080d0e;
    // aapt resource value: 0x7f080d0f
    public static final int um_landingpage_closebtn = 0x7f080d0f;
    // aapt resource value: 0x7f080d10
    public static final int um_landingpage_error_iv = 0x7f080d10;
    // aapt resource value: 0x7f080d11
    public static final int um_landingpage_pgbar = 0x7f080d11;
    // aapt resource value: 0x7f080d12
    public static final int um_landingpage_title = 0x7f080d12;
    // aapt resource value: 0x7f080d13
    public static final int um_landingpage_webview = 0x7f080d13;
    // aapt resource value: 0x7f080d14
    public static final int um_layout_titlebar = 0x7f080d14;
    // aapt resource value: 0x7f080d15
    public static final int um_union_download_app_developer_tv = 0x7f080d15;
    // aapt resource value: 0x7f080d16
    public static final int um_union_download_app_down_btn = 0x7f080d16;
    // aapt resource value: 0x7f080d17
    public static final int um_union_download_app_icon = 0x7f080d17;
    // aapt resource value: 0x7f080d18
    public static final int um_union_download_app_info_rl = 0x7f080d18;
    // aapt resource value: 0x7f080d19
    public static final int um_union_download_app_name_tv = 0x7f080d19;
    // aapt resource value: 0x7f080d1a
    public static final int um_union_download_app_permission_privacy_rl = 0x7f080d1a;
    // aapt resource value: 0x7f080d1b
    public static final int um_union_download_app_permissions_tv = 0x7f080d1b;
    // aapt resource value: 0x7f080d1c
    public static final int um_union_download_app_privacy_tv = 0x7f080d1c;
    // aapt resource value: 0x7f080d1d
    public static final int um_union_download_app_update_time_tv = 0x7f080d1d;
    // aapt resource value: 0x7f080d1e
    public static final int um_union_download_app_version_tv = 0x7f080d1e;
    // aapt resource value: 0x7f080d1f
    public static final int um_union_download_backbtn = 0x7f080d1f;
    // aapt resource value: 0x7f080d20
    public static final int um_union_download_closebtn = 0x7f080d20;
    // aapt resource value: 0x7f080d21
    public static final int um_union_download_divider_view = 0x7f080d21;
    // aapt resource value: 0x7f080d22
    public static final int um_union_download_placeholder_view = 0x7f080d22;
    // aapt resource value: 0x7f080d23
    public static final int um_union_download_web_divider_line = 0x7f080d23;
    // aapt resource value: 0x7f080d24
    public static final int um_union_download_webview = 0x7f080d24;
    // aapt resource value: 0x7f080d25
    public static final int um_union_download_webview_ll = 0x7f080d25;
    // aapt resource value: 0x7f080d26
    public static final int umeng_ad_close = 0x7f080d26;
    // aapt resource value: 0x7f080d27
    public static final int umeng_ad_img = 0x7f080d27;
    // aapt resource value: 0x7f080d28
    public static final int umeng_ad_mark = 0x7f080d28;
    // aapt resource value: 0x7f080d29
    public static final int umeng_splash_action = 0x7f080d29;
    // aapt resource value: 0x7f080d2a
    public static final int umeng_splash_action_layout = 0x7f080d2a;
    // aapt resource value: 0x7f080d2b
    public static final int umeng_splash_content = 0x7f080d2b;
    // aapt resource value: 0x7f080d2c
    public static final int umeng_splash_countdown_tv = 0x7f080d2c;
    // aapt resource value: 0x7f080d2d
    public static final int umeng_splash_mark = 0x7f080d2d;
    // aapt resource value: 0x7f080d2e
    public static final int umeng_splash_shake = 0x7f080d2e;
    // aapt resource value: 0x7f080d2f
    public static final int un_1 = 0x7f080d2f;
    // aapt resource value: 0x7f080d30
    public static final int unchecked = 0x7f080d30;
    // aapt resource value: 0x7f080d31
    public static final int uniform = 0x7f080d31;
    // aapt resource value: 0x7f080d32
    public static final int unlabeled = 0x7f080d32;
    // aapt resource value: 0x7f080d33
    public static final int up = 0x7f080d33;
    // aapt resource value: 0x7f080d34
    public static final int upush_notification1 = 0x7f080d34;
    // aapt resource value: 0x7f080d35
    public static final int upush_notification2 = 0x7f080d35;
    // aapt resource value: 0x7f080d36
    public static final int upush_notification_app_name = 0x7f080d36;
    // aapt resource value: 0x7f080d37
    public static final int upush_notification_banner = 0x7f080d37;
    // aapt resource value: 0x7f080d38
    public static final int upush_notification_content = 0x7f080d38;
    // aapt resource value: 0x7f080d39
    public static final int upush_notification_content_layout = 0x7f080d39;
    // aapt resource value: 0x7f080d3a
    public static final int upush_notification_date = 0x7f080d3a;
    // aapt resource value: 0x7f080d3b
    public static final int upush_notification_large_iv = 0x7f080d3b;
    // aapt resource value: 0x7f080d3c
    public static final int upush_notification_shade_iv = 0x7f080d3c;
    // aapt resource value: 0x7f080d3d
    public static final int upush_notification_small_icon = 0x7f080d3d;
    // aapt resource value: 0x7f080d3e
    public static final int upush_notification_title = 0x7f080d3e;
    // aapt resource value: 0x7f080d3f
    public static final int upush_notification_top_layout = 0x7f080d3f;
    // aapt resource value: 0x7f080d40
    public static final int useLogo = 0x7f080d40;
    // aapt resource value: 0x7f080d41
    public static final int user_title_bar = 0x7f080d41;
    // aapt resource value: 0x7f080d42
    public static final int utv_1_1 = 0x7f080d42;
    // aapt resource value: 0x7f080d43
    public static final int utv_1_2 = 0x7f080d43;
    // aapt resource value: 0x7f080d44
    public static final int utv_1_3 = 0x7f080d44;
    // aapt resource value: 0x7f080d45
    public static final int utv_1_4 = 0x7f080d45;
    // aapt resource value: 0x7f080d46
    public static final int utv_1_5 = 0x7f080d46;
    // aapt resource value: 0x7f080d47
    public static final int utv_1_6 = 0x7f080d47;
    // aapt resource value: 0x7f080d48
    public static final int utv_2_1 = 0x7f080d48;
    // aapt resource value: 0x7f080d49
    public static final int utv_2_2 = 0x7f080d49;
    // aapt resource value: 0x7f080d4a
    public static final int utv_2_3 = 0x7f080d4a;
    // aapt resource value: 0x7f080d4b
    public static final int utv_2_4 = 0x7f080d4b;
    // aapt resource value: 0x7f080d4c
    public static final int utv_2_5 = 0x7f080d4c;
    // aapt resource value: 0x7f080d4d
    public static final int utv_2_6 = 0x7f080d4d;
    // aapt resource value: 0x7f080d4e
    public static final int utv_3_1 = 0x7f080d4e;
    // aapt resource value: 0x7f080d4f
    public static final int utv_3_2 = 0x7f080d4f;
    // aapt resource value: 0x7f080d50
    public static final int utv_3_3 = 0x7f080d50;
    // aapt resource value: 0x7f080d51
    public static final int utv_3_4 = 0x7f080d51;
    // aapt resource value: 0x7f080d52
    public static final int utv_3_5 = 0x7f080d52;
    // aapt resource value: 0x7f080d53
    public static final int utv_3_6 = 0x7f080d53;
    // aapt resource value: 0x7f080d54
    public static final int utv_4_1 = 0x7f080d54;
    // aapt resource value: 0x7f080d55
    public static final int utv_4_2 = 0x7f080d55;
    // aapt resource value: 0x7f080d56
    public static final int utv_4_3 = 0x7f080d56;
    // aapt resource value: 0x7f080d57
    public static final int utv_company = 0x7f080d57;
    // aapt resource value: 0x7f080d58
    public static final int v_anim_click = 0x7f080d58;
    // aapt resource value: 0x7f080d59
    public static final int v_bottom = 0x7f080d59;
    // aapt resource value: 0x7f080d5a
    public static final int v_indicator = 0x7f080d5a;
    // aapt resource value: 0x7f080d5b
    public static final int v_left = 0x7f080d5b;
    // aapt resource value: 0x7f080d5c
    public static final int v_mid_circle = 0x7f080d5c;
    // aapt resource value: 0x7f080d5d
    public static final int v_one_rate = 0x7f080d5d;
    // aapt resource value: 0x7f080d5e
    public static final int v_plan_layout_time_week = 0x7f080d5e;
    // aapt resource value: 0x7f080d5f
    public static final int v_plan_touch = 0x7f080d5f;
    // aapt resource value: 0x7f080d60
    public static final int v_right = 0x7f080d60;
    // aapt resource value: 0x7f080d61
    public static final int v_signin = 0x7f080d61;
    // aapt resource value: 0x7f080d62
    public static final int v_top = 0x7f080d62;
    // aapt resource value: 0x7f080d63
    public static final int v_touch = 0x7f080d63;
    // aapt resource value: 0x7f080d64
    public static final int v_transfer_divider = 0x7f080d64;
    // aapt resource value: 0x7f080d65
    public static final int v_two_rate = 0x7f080d65;
    // aapt resource value: 0x7f080d66
    public static final int vb_empty = 0x7f080d66;
    // aapt resource value: 0x7f080d67
    public static final int vb_error = 0x7f080d67;
    // aapt resource value: 0x7f080d68
    public static final int vb_loading = 0x7f080d68;
    // aapt resource value: 0x7f080d69
    public static final int vertical = 0x7f080d69;
    // aapt resource value: 0x7f080d6a
    public static final int vi_ = 0x7f080d6a;
    // aapt resource value: 0x7f080d6b
    public static final int vi_2 = 0x7f080d6b;
    // aapt resource value: 0x7f080d6c
    public static final int vi_3 = 0x7f080d6c;
    // aapt resource value: 0x7f080d6d
    public static final int videoIcon = 0x7f080d6d;
    // aapt resource value: 0x7f080d6e
    public static final int videoView = 0x7f080d6e;
    // aapt resource value: 0x7f080d6f
    public static final int video_controller = 0x7f080d6f;
    // aapt resource value: 0x7f080d70
    public static final int video_current_time = 0x7f080d70;
    // aapt resource value: 0x7f080d71
    public static final int video_item = 0x7f080d71;
    // aapt resource value: 0x7f080d72
    public static final int video_player = 0x7f080d72;
    // aapt resource value: 0x7f080d73
    public static final int video_protocol_agree_btn = 0x7f080d73;
    // aapt resource value: 0x7f080d74
    public static final int video_protocol_deny_btn = 0x7f080d74;
    // aapt resource value: 0x7f080d75
    public static final int video_protocol_tv = 0x7f080d75;
    // aapt resource value: 0x7f080d76
    public static final int video_quality_wrapper_area = 0x7f080d76;
    // aapt resource value: 0x7f080d77
    public static final int view = 0x7f080d77;
    // aapt resource value: 0x7f080d78
    public static final int view10 = 0x7f080d78;
    // aapt resource value: 0x7f080d79
    public static final int view11 = 0x7f080d79;
    // aapt resource value: 0x7f080d7a
    public static final int view12 = 0x7f080d7a;
    // aapt resource value: 0x7f080d7b
    public static final int view15 = 0x7f080d7b;
    // aapt resource value: 0x7f080d7c
    public static final int view16 = 0x7f080d7c;
    // aapt resource value: 0x7f080d7d
    public static final int view2 = 0x7f080d7d;
    // aapt resource value: 0x7f080d7e
    public static final int view3 = 0x7f080d7e;
    // aapt resource value: 0x7f080d7f
    public static final int view4 = 0x7f080d7f;
    // aapt resource value: 0x7f080d80
    public static final int view5 = 0x7f080d80;
    // aapt resource value: 0x7f080d81
    public static final int view6 = 0x7f080d81;
    // aapt resource value: 0x7f080d82
    public static final int view9 = 0x7f080d82;
    // aapt resource value: 0x7f080d83
    public static final int viewPager = 0x7f080d83;
    // aapt resource value: 0x7f080d84
    public static final int view_anim_space = 0x7f080d84;
    // aapt resource value: 0x7f080d85
    public static final int view_bar_line = 0x7f080d85;
    // aapt resource value: 0x7f080d86
    public static final int view_bottom = 0x7f080d86;
    // aapt resource value: 0x7f080d87
    public static final int view_divider = 0x7f080d87;
    // aapt resource value: 0x7f080d88
    public static final int view_favorite = 0x7f080d88;
    // aapt resource value: 0x7f080d89
    public static final int view_full_statue = 0x7f080d89;
    // aapt resource value: 0x7f080d8a
    public static final int view_head = 0x7f080d8a;
    // aapt resource value: 0x7f080d8b
    public static final int view_header = 0x7f080d8b;
    // aapt resource value: 0x7f080d8c
    public static final int view_line = 0x7f080d8c;
    // aapt resource value: 0x7f080d8d
    public static final int view_mid = 0x7f080d8d;
    // aapt resource value: 0x7f080d8e
    public static final int view_offset_helper = 0x7f080d8e;
    // aapt resource value: 0x7f080d8f
    public static final int view_pager = 0x7f080d8f;
    // aapt resource value: 0x7f080d90
    public static final int view_pager2 = 0x7f080d90;
    // aapt resource value: 0x7f080d91
    public static final int view_replese_1 = 0x7f080d91;
    // aapt resource value: 0x7f080d92
    public static final int view_replese_2 = 0x7f080d92;
    // aapt resource value: 0x7f080d93
    public static final int view_space = 0x7f080d93;
    // aapt resource value: 0x7f080d94
    public static final int view_statue = 0x7f080d94;
    // aapt resource value: 0x7f080d95
    public static final int view_tree_lifecycle_owner = 0x7f080d95;
    // aapt resource value: 0x7f080d96
    public static final int view_tree_saved_state_registry_owner = 0x7f080d96;
    // aapt resource value: 0x7f080d97
    public static final int view_tree_view_model_store_owner = 0x7f080d97;
    // aapt resource value: 0x7f080d98
    public static final int view_ysf_message_item_activity_line = 0x7f080d98;
    // aapt resource value: 0x7f080d99
    public static final int view_ysf_message_item_reselect_line = 0x7f080d99;
    // aapt resource value: 0x7f080d9a
    public static final int view_ysf_message_item_send_line = 0x7f080d9a;
    // aapt resource value: 0x7f080d9b
    public static final int viewpage2 = 0x7f080d9b;
    // aapt resource value: 0x7f080d9c
    public static final int viewpager = 0x7f080d9c;
    // aapt resource value: 0x7f080d9d
    public static final int viewpager2 = 0x7f080d9d;
    // aapt resource value: 0x7f080d9e
    public static final int visible = 0x7f080d9e;
    // aapt resource value: 0x7f080d9f
    public static final int visible_removing_fragment_view_tag = 0x7f080d9f;
    // aapt resource value: 0x7f080da0
    public static final int visite_team_name = 0x7f080da0;
    // aapt resource value: 0x7f080da1
    public static final int visite_team_name_container = 0x7f080da1;
    // aapt resource value: 0x7f080da2
    public static final int visite_team_rank = 0x7f080da2;
    // aapt resource value: 0x7f080da3
    public static final int visite_team_red = 0x7f080da3;
    // aapt resource value: 0x7f080da4
    public static final int visite_team_score = 0x7f080da4;
    // aapt resource value: 0x7f080da5
    public static final int visite_team_yellow = 0x7f080da5;
    // aapt resource value: 0x7f080da6
    public static final int volume_image_tip = 0x7f080da6;
    // aapt resource value: 0x7f080da7
    public static final int volume_progressbar = 0x7f080da7;
    // aapt resource value: 0x7f080da8
    public static final int vp_main = 0x7f080da8;
    // aapt resource value: 0x7f080da9
    public static final int vp_video = 0x7f080da9;
    // aapt resource value: 0x7f080daa
    public static final int vw_away = 0x7f080daa;
    // aapt resource value: 0x7f080dab
    public static final int vw_home = 0x7f080dab;
    // aapt resource value: 0x7f080dac
    public static final int vw_outside = 0x7f080dac;
    // aapt resource value: 0x7f080dad
    public static final int vw_seq = 0x7f080dad;
    // aapt resource value: 0x7f080dae
    public static final int vw_space = 0x7f080dae;
    // aapt resource value: 0x7f080daf
    public static final int vw_space_1 = 0x7f080daf;
    // aapt resource value: 0x7f080db0
    public static final int vw_space_2 = 0x7f080db0;
    // aapt resource value: 0x7f080db1
    public static final int vw_space_3 = 0x7f080db1;
    // aapt resource value: 0x7f080db2
    public static final int vw_spce = 0x7f080db2;
    // aapt resource value: 0x7f080db3
    public static final int w_agement = 0x7f080db3;
    // aapt resource value: 0x7f080db4
    public static final int watch_picture_activity_layout = 0x7f080db4;
    // aapt resource value: 0x7f080db5
    public static final int web_parent_layout_id = 0x7f080db5;
    // aapt resource value: 0x7f080db6
    public static final int win2_layout = 0x7f080db6;
    // aapt resource value: 0x7f080db7
    public static final int win_1 = 0x7f080db7;
    // aapt resource value: 0x7f080db8
    public static final int win_2 = 0x7f080db8;
    // aapt resource value: 0x7f080db9
    public static final int win_3 = 0x7f080db9;
    // aapt resource value: 0x7f080dba
    public static final int win_team_name = 0x7f080dba;
    // aapt resource value: 0x7f080dbb
    public static final int withText = 0x7f080dbb;
    // aapt resource value: 0x7f080dbc
    public static final int withinBounds = 0x7f080dbc;
    // aapt resource value: 0x7f080dbd
    public static final int wrap = 0x7f080dbd;
    // aapt resource value: 0x7f080dbe
    public static final int wrap_content = 0x7f080dbe;
    // aapt resource value: 0x7f080dbf
    public static final int wrap_reverse = 0x7f080dbf;
    // aapt resource value: 0x7f080dc0
    public static final int wv_anim = 0x7f080dc0;
    // aapt resource value: 0x7f080dc1
    public static final int wv_notice = 0x7f080dc1;
    // aapt resource value: 0x7f080dc2
    public static final int xuanze_layout = 0x7f080dc2;
    // aapt resource value: 0x7f080dc3
    public static final int year = 0x7f080dc3;
    // aapt resource value: 0x7f080dc4
    public static final int year_pv = 0x7f080dc4;
    // aapt resource value: 0x7f080dc5
    public static final int ysf_action_menu_container = 0x7f080dc5;
    // aapt resource value: 0x7f080dc6
    public static final int ysf_action_menu_icon = 0x7f080dc6;
    // aapt resource value: 0x7f080dc7
    public static final int ysf_action_menu_title = 0x7f080dc7;
    // aapt resource value: 0x7f080dc8
    public static final int ysf_album_cover = 0x7f080dc8;
    // aapt resource value: 0x7f080dc9
    public static final int ysf_album_media_count = 0x7f080dc9;
    // aapt resource value: 0x7f080dca
    public static final int ysf_album_name = 0x7f080dca;
    // aapt resource value: 0x7f080dcb
    public static final int ysf_amplitude_indicator = 0x7f080dcb;
    // aapt resource value: 0x7f080dcc
    public static final int ysf_audio_amplitude_panel = 0x7f080dcc;
    // aapt resource value: 0x7f080dcd
    public static final int ysf_audio_record_end_tip = 0x7f080dcd;
    // aapt resource value: 0x7f080dce
    public static final int ysf_audio_recording_animation_view = 0x7f080dce;
    // aapt resource value: 0x7f080dcf
    public static final int ysf_audio_recording_panel = 0x7f080dcf;
    // aapt resource value: 0x7f080dd0
    public static final int ysf_bot_footer_layout = 0x7f080dd0;
    // aapt resource value: 0x7f080dd1
    public static final int ysf_bot_footer_text = 0x7f080dd1;
    // aapt resource value: 0x7f080dd2
    public static final int ysf_bot_list_close = 0x7f080dd2;
    // aapt resource value: 0x7f080dd3
    public static final int ysf_bot_list_placeholder = 0x7f080dd3;
    // aapt resource value: 0x7f080dd4
    public static final int ysf_bot_list_title = 0x7f080dd4;
    // aapt resource value: 0x7f080dd5
    public static final int ysf_bottom_toolbar = 0x7f080dd5;
    // aapt resource value: 0x7f080dd6
    public static final int ysf_btn_activity_action = 0x7f080dd6;
    // aapt resource value: 0x7f080dd7
    public static final int ysf_btn_addbook = 0x7f080dd7;
    // aapt resource value: 0x7f080dd8
    public static final int ysf_btn_evaluator_bubble_cancel = 0x7f080dd8;
    // aapt resource value: 0x7f080dd9
    public static final int ysf_btn_evaluator_bubble_submit = 0x7f080dd9;
    // aapt resource value: 0x7f080dda
    public static final int ysf_btn_leave_msg_field_ok = 0x7f080dda;
    // aapt resource value: 0x7f080ddb
    public static final int ysf_btn_msg_event_base = 0x7f080ddb;
    // aapt resource value: 0x7f080ddc
    public static final int ysf_btn_msl_fail_reload = 0x7f080ddc;
    // aapt resource value: 0x7f080ddd
    public static final int ysf_btn_msl_no_network_reload = 0x7f080ddd;
    // aapt resource value: 0x7f080dde
    public static final int ysf_btn_robot_answer_ok = 0x7f080dde;
    // aapt resource value: 0x7f080ddf
    public static final int ysf_btn_submit = 0x7f080ddf;
    // aapt resource value: 0x7f080de0
    public static final int ysf_btn_work_sheet_field_ok = 0x7f080de0;
    // aapt resource value: 0x7f080de1
    public static final int ysf_btn_work_sheet_urge = 0x7f080de1;
    // aapt resource value: 0x7f080de2
    public static final int ysf_button_apply = 0x7f080de2;
    // aapt resource value: 0x7f080de3
    public static final int ysf_button_back = 0x7f080de3;
    // aapt resource value: 0x7f080de4
    public static final int ysf_button_preview = 0x7f080de4;
    // aapt resource value: 0x7f080de5
    public static final int ysf_cancel_recording_text_view = 0x7f080de5;
    // aapt resource value: 0x7f080de6
    public static final int ysf_card_detail_container = 0x7f080de6;
    // aapt resource value: 0x7f080de7
    public static final int ysf_card_detail_divider = 0x7f080de7;
    // aapt resource value: 0x7f080de8
    public static final int ysf_card_detail_group = 0x7f080de8;
    // aapt resource value: 0x7f080de9
    public static final int ysf_card_detail_item = 0x7f080de9;
    // aapt resource value: 0x7f080dea
    public static final int ysf_card_detail_placeholder = 0x7f080dea;
    // aapt resource value: 0x7f080deb
    public static final int ysf_card_detail_space = 0x7f080deb;
    // aapt resource value: 0x7f080dec
    public static final int ysf_card_image = 0x7f080dec;
    // aapt resource value: 0x7f080ded
    public static final int ysf_card_popup_progress = 0x7f080ded;
    // aapt resource value: 0x7f080dee
    public static final int ysf_cb_choose = 0x7f080dee;
    // aapt resource value: 0x7f080def
    public static final int ysf_check_view = 0x7f080def;
    // aapt resource value: 0x7f080df0
    public static final int ysf_clickable_item_text = 0x7f080df0;
    // aapt resource value: 0x7f080df1
    public static final int ysf_clickable_list_change_text = 0x7f080df1;
    // aapt resource value: 0x7f080df2
    public static final int ysf_clickable_list_container = 0x7f080df2;
    // aapt resource value: 0x7f080df3
    public static final int ysf_clickable_list_content = 0x7f080df3;
    // aapt resource value: 0x7f080df4
    public static final int ysf_clickable_list_footer = 0x7f080df4;
    // aapt resource value: 0x7f080df5
    public static final int ysf_clickable_list_footer_divider = 0x7f080df5;
    // aapt resource value: 0x7f080df6
    public static final int ysf_clickable_list_footer_text = 0x7f080df6;
    // aapt resource value: 0x7f080df7
    public static final int ysf_clickable_list_header = 0x7f080df7;
    // aapt resource value: 0x7f080df8
    public static final int ysf_clickable_list_header_divider = 0x7f080df8;
    // aapt resource value: 0x7f080df9
    public static final int ysf_clickable_list_header_text = 0x7f080df9;
    // aapt resource value: 0x7f080dfa
    public static final int ysf_container = 0x7f080dfa;
    // aapt resource value: 0x7f080dfb
    public static final int ysf_dialog_btn_left = 0x7f080dfb;
    // aapt resource value: 0x7f080dfc
    public static final int ysf_dialog_btn_right = 0x7f080dfc;
    // aapt resource value: 0x7f080dfd
    public static final int ysf_dialog_category_close = 0x7f080dfd;
    // aapt resource value: 0x7f080dfe
    public static final int ysf_dialog_category_item_container = 0x7f080dfe;
    // aapt resource value: 0x7f080dff
    public static final int ysf_dialog_category_item_divider = 0x7f080dff;
    // aapt resource value: 0x7f080e00
    public static final int ysf_dialog_category_item_name = 0x7f080e00;
    // aapt resource value: 0x7f080e01
    public static final int ysf_dialog_category_title = 0x7f080e01;
    // aapt resource value: 0x7f080e02
    public static final int ysf_dialog_category_title_layout = 0x7f080e02;
    // aapt resource value: 0x7f080e03
    public static final int ysf_dialog_content = 0x7f080e03;
    // aapt resource value: 0x7f080e04
    public static final int ysf_dialog_input_close = 0x7f080e04;
    // aapt resource value: 0x7f080e05
    public static final int ysf_dialog_input_edit = 0x7f080e05;
    // aapt resource value: 0x7f080e06
    public static final int ysf_dialog_input_submit = 0x7f080e06;
    // aapt resource value: 0x7f080e07
    public static final int ysf_divider_evaluation_event_line = 0x7f080e07;
    // aapt resource value: 0x7f080e08
    public static final int ysf_empty_view = 0x7f080e08;
    // aapt resource value: 0x7f080e09
    public static final int ysf_empty_view_content = 0x7f080e09;
    // aapt resource value: 0x7f080e0a
    public static final int ysf_et_leave_msg_item_content = 0x7f080e0a;
    // aapt resource value: 0x7f080e0b
    public static final int ysf_et_leave_msg_message = 0x7f080e0b;
    // aapt resource value: 0x7f080e0c
    public static final int ysf_et_work_sheet_item_content = 0x7f080e0c;
    // aapt resource value: 0x7f080e0d
    public static final int ysf_et_work_sheet_item_multiline = 0x7f080e0d;
    // aapt resource value: 0x7f080e0e
    public static final int ysf_evaluation_bubble_et_remark = 0x7f080e0e;
    // aapt resource value: 0x7f080e0f
    public static final int ysf_evaluation_bubble_radio_group = 0x7f080e0f;
    // aapt resource value: 0x7f080e10
    public static final int ysf_evaluation_bubble_remark_close = 0x7f080e10;
    // aapt resource value: 0x7f080e11
    public static final int ysf_evaluation_bubble_remark_submit = 0x7f080e11;
    // aapt resource value: 0x7f080e12
    public static final int ysf_evaluation_bubble_tag_layout = 0x7f080e12;
    // aapt resource value: 0x7f080e13
    public static final int ysf_evaluation_dialog_close = 0x7f080e13;
    // aapt resource value: 0x7f080e14
    public static final int ysf_evaluation_dialog_et_remark = 0x7f080e14;
    // aapt resource value: 0x7f080e15
    public static final int ysf_evaluation_dialog_radio_group = 0x7f080e15;
    // aapt resource value: 0x7f080e16
    public static final int ysf_evaluation_tag_layout = 0x7f080e16;
    // aapt resource value: 0x7f080e17
    public static final int ysf_file_pick_layout_path = 0x7f080e17;
    // aapt resource value: 0x7f080e18
    public static final int ysf_file_pick_tv_path = 0x7f080e18;
    // aapt resource value: 0x7f080e19
    public static final int ysf_fl_Photo = 0x7f080e19;
    // aapt resource value: 0x7f080e1a
    public static final int ysf_fl_announcement_parent = 0x7f080e1a;
    // aapt resource value: 0x7f080e1b
    public static final int ysf_fl_check_robot_answer_tag = 0x7f080e1b;
    // aapt resource value: 0x7f080e1c
    public static final int ysf_fl_edit_and_emoji_parent = 0x7f080e1c;
    // aapt resource value: 0x7f080e1d
    public static final int ysf_gif = 0x7f080e1d;
    // aapt resource value: 0x7f080e1e
    public static final int ysf_goods_content = 0x7f080e1e;
    // aapt resource value: 0x7f080e1f
    public static final int ysf_gv_annex_list = 0x7f080e1f;
    // aapt resource value: 0x7f080e20
    public static final int ysf_gv_work_sheet_annex_list = 0x7f080e20;
    // aapt resource value: 0x7f080e21
    public static final int ysf_hint = 0x7f080e21;
    // aapt resource value: 0x7f080e22
    public static final int ysf_holder_bubble_list_line = 0x7f080e22;
    // aapt resource value: 0x7f080e23
    public static final int ysf_holder_bubble_node_line = 0x7f080e23;
    // aapt resource value: 0x7f080e24
    public static final int ysf_holder_bubble_node_title_line = 0x7f080e24;
    // aapt resource value: 0x7f080e25
    public static final int ysf_holder_card_container = 0x7f080e25;
    // aapt resource value: 0x7f080e26
    public static final int ysf_holder_card_divider = 0x7f080e26;
    // aapt resource value: 0x7f080e27
    public static final int ysf_holder_card_layout = 0x7f080e27;
    // aapt resource value: 0x7f080e28
    public static final int ysf_holder_product_item_content = 0x7f080e28;
    // aapt resource value: 0x7f080e29
    public static final int ysf_holder_product_list_line = 0x7f080e29;
    // aapt resource value: 0x7f080e2a
    public static final int ysf_hs_quick_scroller = 0x7f080e2a;
    // aapt resource value: 0x7f080e2b
    public static final int ysf_hsl_recommend = 0x7f080e2b;
    // aapt resource value: 0x7f080e2c
    public static final int ysf_im_dialog_product_list_line = 0x7f080e2c;
    // aapt resource value: 0x7f080e2d
    public static final int ysf_im_dialog_query_product_line = 0x7f080e2d;
    // aapt resource value: 0x7f080e2e
    public static final int ysf_image_preview_image = 0x7f080e2e;
    // aapt resource value: 0x7f080e2f
    public static final int ysf_image_preview_progress = 0x7f080e2f;
    // aapt resource value: 0x7f080e30
    public static final int ysf_image_preview_view_pager = 0x7f080e30;
    // aapt resource value: 0x7f080e31
    public static final int ysf_image_view = 0x7f080e31;
    // aapt resource value: 0x7f080e32
    public static final int ysf_item_bot_product_info_parent = 0x7f080e32;
    // aapt resource value: 0x7f080e33
    public static final int ysf_iv_Photo = 0x7f080e33;
    // aapt resource value: 0x7f080e34
    public static final int ysf_iv_activity_img = 0x7f080e34;
    // aapt resource value: 0x7f080e35
    public static final int ysf_iv_bot_product_detail_img = 0x7f080e35;
    // aapt resource value: 0x7f080e36
    public static final int ysf_iv_capture_cancel = 0x7f080e36;
    // aapt resource value: 0x7f080e37
    public static final int ysf_iv_capture_send = 0x7f080e37;
    // aapt resource value: 0x7f080e38
    public static final int ysf_iv_capture_video_finish = 0x7f080e38;
    // aapt resource value: 0x7f080e39
    public static final int ysf_iv_close_announcement = 0x7f080e39;
    // aapt resource value: 0x7f080e3a
    public static final int ysf_iv_delete = 0x7f080e3a;
}
