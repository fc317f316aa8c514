package cn.belrotec.score;

/**
 * Excerpt of the resource identifier class. This portion holds the view id constants
 * for the tv_ names, from tv_member through tv_ty_2.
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
     * per declared name in this class.
     */
    public static final int tv_ty_2=0x7f080c92;
}
