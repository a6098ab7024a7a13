package com.brilaria.rubik.util;
